package toast;

import app.toast.ToastController;

/** Handle of a shown loading toast, closed when the work it covers is done. */
public interface ToastHandle extends ToastController {
}

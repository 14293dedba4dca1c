package anim;

import android.view.View;

/** The click callback of a practice dialog's cancel button; called with the button. */
public interface AnimationCallback extends View.OnClickListener {
}

package binding;

import androidx.viewbinding.ViewBinding;

/** The other version's name of the result share card's binding (ai.practice.view.ShareExtraLayoutBinding implements it). */
public interface ShareExtraBinding extends ViewBinding {
}

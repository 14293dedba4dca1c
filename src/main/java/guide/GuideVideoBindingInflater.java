/*
 * Supplies a one-argument function that turns a LayoutInflater into the guide video screen's
 * binding. The shared INSTANCE passes to its base the arity, owner class, method name and
 * signature of the referenced inflate method.
 */
package guide;

import android.view.LayoutInflater;

import databinding.ActivityGuideVideoBinding;

/**
 * Inflates the guide video screen (ActivityGuideVideoBinding.inflate), as the function object
 * GuideVideoActivity hands to its base activity.
 */
public final class GuideVideoBindingInflater extends C5.i_2 implements B5.l_2 {
    public static final GuideVideoBindingInflater INSTANCE = new GuideVideoBindingInflater(1, ActivityGuideVideoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityGuideVideoBinding;", 0);

    public GuideVideoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a LayoutInflater, otherwise the cast throws ClassCastException.
        return ActivityGuideVideoBinding.inflate((LayoutInflater) o);
    }
}

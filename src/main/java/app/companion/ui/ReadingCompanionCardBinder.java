/*
 * Exposes ItemReadingCompanionBookCardItemBinding.inflate as a three-argument function object that
 * takes an inflater, a parent and an attach flag.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.callback.TernaryOperation;
import app.reference.MethodReference;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.databinding.ItemReadingCompanionBookCardItemBinding;

public final class ReadingCompanionCardBinder extends MethodReference implements TernaryOperation {

    /**
     * Shared instance. The arity 3, owner class, method name and descriptor passed to
     * MethodReference describe the wrapped inflate method.
     */
    public static final ReadingCompanionCardBinder INSTANCE = new ReadingCompanionCardBinder(3, ItemReadingCompanionBookCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/ItemReadingCompanionBookCardItemBinding;", 0);

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        ViewGroup viewGroup = (ViewGroup) object2;
        // Unboxing the flag throws NullPointerException if the third argument is null. Only the
        // inflater is checked explicitly; the parent is passed through unchecked.
        boolean attachToParent = ((Boolean) object3).booleanValue();

        RuntimeUtils.checkNotNullParameter(layoutInflater, "p0");
        return ItemReadingCompanionBookCardItemBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public ReadingCompanionCardBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

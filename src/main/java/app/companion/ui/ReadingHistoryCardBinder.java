/*
 * Exposes ItemReadingHistoryBookCardBinding.inflate as a three-argument function object.
 * ReadingHistoryFactory passes its INSTANCE to the ReadingBookAdapter it creates.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.callback.TernaryOperation;
import app.reference.MethodReference;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.databinding.ItemReadingHistoryBookCardBinding;

public final class ReadingHistoryCardBinder extends MethodReference implements TernaryOperation {

    public static final ReadingHistoryCardBinder INSTANCE = new ReadingHistoryCardBinder(3, ItemReadingHistoryBookCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/ItemReadingHistoryBookCardBinding;", 0);

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutInflater layoutInflater = (LayoutInflater) object;
        ViewGroup viewGroup = (ViewGroup) object2;
        // The attach flag arrives boxed and is unboxed here, so a null Boolean throws
        // NullPointerException; only the inflater is null-checked.
        boolean attachToParent = ((Boolean) object3).booleanValue();

        RuntimeUtils.checkNotNullParameter(layoutInflater, "p0");
        return ItemReadingHistoryBookCardBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public ReadingHistoryCardBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

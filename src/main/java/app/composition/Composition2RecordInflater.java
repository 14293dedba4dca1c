/*
 * Inflates the record row layout and collects its content and title text views into an
 * AppItemComposition2RecordBinding. Composition2ItemHolder uses this binding when its viewType is
 * 1. tv_content is checked before tv_title, and the first one that comes back null is named in the
 * thrown exception.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import databinding.AppItemComposition2RecordBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Composition2RecordInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance with arity 3, for invoke's inflater, parent and attach flag.
     */
    public static final Composition2RecordInflater INSTANCE = new Composition2RecordInflater(3, AppItemComposition2RecordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2RecordBinding;", 0);

    public Composition2RecordInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Detached inflation lets the parent supply layout params; addView happens only when the
        // flag is true.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_composition2_record, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        int id = R.id.tv_content;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, viewInflate);
        if (appCompatTextView != null) {
            id = R.id.tv_title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, viewInflate);
            if (appCompatTextView2 != null) {
                // The constructor order is root, content, then title; the root must be a
                // LinearLayoutCompat, or the cast throws.
                return new AppItemComposition2RecordBinding((LinearLayoutCompat) viewInflate, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}

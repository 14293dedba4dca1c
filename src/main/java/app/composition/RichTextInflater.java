/*
 * Carries out the three-argument Function3 call (inflater, parent, attach) for a correction part's
 * text row. It inflates the layout, attaches it when asked, and requires tv_content before
 * wrapping the root FrameLayout and that text view in a FrameTextCaptionBinding. INSTANCE is the
 * shared reference that callers pass as an inflater.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FrameTextCaptionBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the inflate of a correction part's rich text row (annotated spans).
 */
public final class RichTextInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, owner class, name and signature only describe the referenced function to
     * FunctionReferenceImpl. invoke does not read them.
     */
    public static final RichTextInflater INSTANCE = new RichTextInflater(3, FrameTextCaptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectPartBinding;", 0);

    public RichTextInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument would throw while unboxing, before any inflation.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached so that the root is the row itself. It is added to the parent only
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_correct_part, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // tv_content is the only required child. The layout's root must be a FrameLayout, or the
        // cast when building the binding throws.
        int id = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView) b_2.p(id, inflate);
        if (tvContent != null) {
            return new FrameTextCaptionBinding((FrameLayout) inflate, tvContent);
        }
        // Reached only when tv_content is missing, and the message names that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

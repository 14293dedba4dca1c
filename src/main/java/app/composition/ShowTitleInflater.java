/*
 * Carries out the three-argument Function3 call (inflater, parent, attach) for the correction top
 * row. It inflates the layout, attaches it when asked, and requires five text views in a fixed
 * order before building a ShowTitleBinding. GradeItem later reads btnShowTitle, btnCheck and
 * btnCriteria from that binding, so all three must exist in the layout. INSTANCE is the shared
 * reference that callers pass as an inflater.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ShowTitleBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the inflate of the correction top row: title, date and the show-title,
 * check and criteria buttons.
 */
public final class ShowTitleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, owner class, name and signature only describe the referenced function to
     * FunctionReferenceImpl. invoke does not read them.
     */
    public static final ShowTitleInflater INSTANCE = new ShowTitleInflater(3, ShowTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectTopBinding;", 0);

    public ShowTitleInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument would throw while unboxing, before any inflation.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached so that the root is the row itself, then added to the parent only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_correct_top, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The views are required in the order btn_check, btn_criteria, btn_show_title, tv_date,
        // tv_title. id follows that order, so the first missing view is the one named in the
        // exception.
        int id = R.id.btn_check;
        AppCompatTextView btnCheck = (AppCompatTextView) b_2.p(id, inflate);
        if (btnCheck != null) {
            id = R.id.btn_criteria;
            AppCompatTextView btnCriteria = (AppCompatTextView) b_2.p(id, inflate);
            if (btnCriteria != null) {
                id = R.id.btn_show_title;
                AppCompatTextView btnShowTitle = (AppCompatTextView) b_2.p(id, inflate);
                if (btnShowTitle != null) {
                    id = R.id.tv_date;
                    AppCompatTextView tvDate = (AppCompatTextView) b_2.p(id, inflate);
                    if (tvDate != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, inflate);
                        if (tvTitle != null) {
                            // The arguments follow the constructor's order, which differs from the
                            // order of the checks above: btnShowTitle is checked third but passed
                            // fourth after btnCriteria.
                            return new ShowTitleBinding((ConstraintLayout) inflate, btnCheck, btnCriteria, btnShowTitle, tvDate, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null. For example, a layout without tv_date throws
        // naming tv_date, after both buttons and btn_show_title were found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}

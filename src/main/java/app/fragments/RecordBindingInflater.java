/*
 * Serves as a one-argument function for ActivityLearnRecordBinding.inflate. invoke inflates the
 * layout with no parent, then looks up the back button, tab layout and view pager in that order.
 * It builds the binding only when all three are found, and otherwise throws.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;
import com.selnetix.xiaoyu.res.R;

import databinding.ActivityLearnRecordBinding;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to ActivityLearnRecordBinding.inflate(LayoutInflater): the learning-record
 * screen's layout, unattached.
 */
public final class RecordBindingInflater extends app.reflect.FunctionReference implements Function1<Object, Object> {
    /**
     * The shared instance. Its arguments describe the referenced method to FunctionReference: one
     * parameter, the owner class, the name and the JVM signature.
     */
    public static final RecordBindingInflater INSTANCE = new RecordBindingInflater(1, ActivityLearnRecordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityLearnRecordBinding;", 0);

    public RecordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        // With a null parent and attach set to false, the root is returned as is; it is cast to
        // ConstraintLayout when the binding is built.
        View root = ((LayoutInflater) inflaterArg).inflate(R.layout.app_activity_learan_record, null, false);
        // id names the view being looked up, so a missing one is reported by its own id.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = (AppCompatImageView) b_2.p(id, root);
        if (btnBack != null) {
            id = R.id.tab_layout;
            XTabLayout tabLayout = (XTabLayout) b_2.p(id, root);
            if (tabLayout != null) {
                id = R.id.view_pager;
                XViewPager viewPager = (XViewPager) b_2.p(id, root);
                if (viewPager != null) {
                    return new ActivityLearnRecordBinding((ConstraintLayout) root, btnBack, tabLayout, viewPager);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}

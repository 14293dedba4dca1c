/*
 * Inflates the app_activity_main layout and wraps its views in an AppActivityMainBinding, exposed
 * as a one-argument function through INSTANCE. invoke looks up the four required child views one
 * after another. The views that are found go into the binding constructor, and the first missing
 * view stops the chain and is named in a NullPointerException.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.AppActivityMainBinding;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import support.KotlinHelpers;

public final class ActivityMainInflater extends FunctionReference implements Function1 {
    /**
     * Arity 1 and the inflate signature describe the referenced binding method; the flags argument
     * is 0.
     */
    public static final ActivityMainInflater INSTANCE = new ActivityMainInflater(1, AppActivityMainBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityMainBinding;", 0);

    public ActivityMainInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        KotlinHelpers.checkNotNullParameter(p0, "p0");
        // Inflated without a parent and without attaching, so the layout root itself becomes the
        // binding root and must be a FrameLayout.
        View viewInflate = p0.inflate(R.layout.app_activity_main, null, false);
        // id is set before each lookup, so on failure it names the view that was missing. For
        // example, if gv_bottom is absent, the message carries the resource name of gv_bottom.
        int id = R.id.fl_container;
        if (((FrameLayout) com.bytedance.common.wschannel.utils.b_2.p(id, viewInflate)) != null) {
            id = R.id.gv_bottom;
            GridView gridView = (GridView) com.bytedance.common.wschannel.utils.b_2.p(id, viewInflate);
            if (gridView != null) {
                id = R.id.layout_tip;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) com.bytedance.common.wschannel.utils.b_2.p(id, viewInflate);
                if (linearLayoutCompat != null) {
                    id = R.id.tv_tip;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, viewInflate);
                    if (appCompatTextView != null) {
                        return new AppActivityMainBinding((FrameLayout) viewInflate, gridView, linearLayoutCompat, appCompatTextView);
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the composition analyze screen's layout and binds its tell-me button, list and middle
 * spacer into an AnalyzeBinding. The shared INSTANCE is a one-argument function over a
 * LayoutInflater. invoke checks each child in a fixed order and throws as soon as one is absent,
 * naming the id it failed on.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AnalyzeBinding;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import support.KotlinHelpers;

public final class AnalyzeBindingInflater extends FunctionReference implements Function1 {
    /**
     * Singleton passed wherever an inflate function is expected; the arguments record arity 1 and
     * the inflate method this object stands for.
     */
    public static final AnalyzeBindingInflater INSTANCE = new AnalyzeBindingInflater(1, AnalyzeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityComposition2AnalyzeBinding;", 0);

    public AnalyzeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        KotlinHelpers.checkNotNullParameter(layoutInflater, "p0");
        // No parent is given, so the root is created detached. It is cast to FrameLayout when the
        // binding is built, so the layout's root must be a FrameLayout.
        View inflate = layoutInflater.inflate(R.layout.app_activity_composition2_analyze, null, false);
        // i always holds the id being looked up, so the error names the first missing view. For
        // example, if rv_list is absent the message reports rv_list, and space_middle is never
        // checked.
        int i = R.id.btn_tell_me;
        LinearLayoutCompat btnTellMe = (LinearLayoutCompat) ViewBindingUtils.findChildViewById(i, inflate);
        if (btnTellMe != null) {
            i = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) ViewBindingUtils.findChildViewById(i, inflate);
            if (rvList != null) {
                i = R.id.space_middle;
                Space spaceMiddle = (Space) ViewBindingUtils.findChildViewById(i, inflate);
                if (spaceMiddle != null) {
                    return new AnalyzeBinding((FrameLayout)inflate, btnTellMe, rvList, spaceMiddle);
                }
            }
        }
        
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates the model essay activity's layout and binds six required views into a
 * ModelEssayBinding: copy-all button, bottom group, list, bottom space, count text and loading
 * mask. It is used as a one-argument function over a LayoutInflater through the shared INSTANCE.
 * Each lookup is nested in the previous one, so the first absent id stops the chain and its name
 * goes into the thrown exception.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ModelEssayBinding;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import support.KotlinHelpers;

public final class ModelEssayBindingInflater extends FunctionReference implements Function1 {
    /**
     * Singleton standing for the binding's inflate method, with arity 1.
     */
    public static final ModelEssayBindingInflater INSTANCE = new ModelEssayBindingInflater(1, ModelEssayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityComposition2ModelEssayBinding;", 0);

    public ModelEssayBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        KotlinHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached, with no parent. The root is cast to ConstraintLayout for the binding.
        View inflate = layoutInflater.inflate(R.layout.app_activity_composition2_model_essay, null, false);
        int i = R.id.btn_copy_all;
        AppCompatTextView btnCopyAll = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        if (btnCopyAll != null) {
            i = R.id.group_bottom;
            // A ConstraintLayout Group; setting its visibility applies to every view it
            // references, which LoadingStateCollector relies on.
            Group groupBottom = (Group) ViewBindingUtils.findChildViewById(i, inflate);
            if (groupBottom != null) {
                i = R.id.rv_list;
                RecyclerView rvList = (RecyclerView) ViewBindingUtils.findChildViewById(i, inflate);
                if (rvList != null) {
                    i = R.id.space_bottom;
                    Space spaceBottom = (Space) ViewBindingUtils.findChildViewById(i, inflate);
                    if (spaceBottom != null) {
                        i = R.id.tv_count;
                        AppCompatTextView tvCount = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                        if (tvCount != null) {
                            i = R.id.view_loading_mask;
                            // The mask is kept as a plain View without a cast, so any view type
                            // under that id satisfies the lookup.
                            View viewLoadingMask = ViewBindingUtils.findChildViewById(i, inflate);
                            if (viewLoadingMask != null) {
                                return new ModelEssayBinding((ConstraintLayout)inflate, btnCopyAll, groupBottom, rvList, tvCount, viewLoadingMask);
                            }
                        }
                    }
                }
            }
        }
        
        // i holds the id whose lookup returned null. A missing tv_count, for example, is reported
        // by name, and view_loading_mask is left unchecked.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

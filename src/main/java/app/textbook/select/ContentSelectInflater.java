/*
 * Inflates the textbook content-select screen and gathers its required child views into a
 * TextbookRepository, failing fast if any of them is absent. invoke inflates the layout with no
 * parent and then looks views up one by one. Root-level ids go through i. Views inside the
 * included layout_source container go through i2 and are first grouped into a ComplexFrameBinding.
 * The lookups are nested in a fixed order, so the first missing view decides which id is reported.
 * INSTANCE is the shared function object that callers pass around in place of a lambda.
 */
package app.textbook.select;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ComplexFrameBinding;
import com.selnetix.xiaoyu.databinding.TextbookRepository;
import ai.practice.view.TitleLinearBinding;
import kotlin.jvm.functions.Function1;
import reflect.FunctionRef;
import runtime.RuntimeHelpers;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class ContentSelectInflater extends FunctionRef implements Function1 {
    /**
     * The single shared instance. The arguments give FunctionRef an arity of 1, the owner class,
     * the name "inflate" and its JVM signature, and invoke does not read any of them.
     */
    public static final ContentSelectInflater INSTANCE = new ContentSelectInflater(1, TextbookRepository.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTextbookContentSelectBinding;", 0);

    public ContentSelectInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutInflater; any other type fails here with
        // ClassCastException, and null fails the check below.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        RuntimeHelpers.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attachToParent false, this returns the layout's own unattached root
        // view, which is later cast to ConstraintLayout for the result.
        View inflate = layoutInflater.inflate(R$layout.app_fragment_textbook_content_select, null, false);
        int i = R$id.btn_back;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
        // A failed root-level lookup leaves this block, either by skipping the nested ifs or
        // through the break below, and ends at the final throw, where i still holds the id that
        // was missing.
        missingRootView:
        {
            if (appCompatTextView != null) {
                i = R$id.btn_confirm;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                if (appCompatTextView2 != null) {
                    i = R$id.layout_source;
                    // layout_source is an included container, and its own children are looked up
                    // inside it with i2, so i stays at layout_source while those lookups run.
                    View findChildViewById = ViewBindingUtils.findChildViewById(i, inflate);
                    if (findChildViewById != null) {
                        int i2 = R$id.btn_switch_source;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, findChildViewById);
                        if (appCompatTextView3 != null) {
                            i2 = R$id.iv_cover;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(i2, findChildViewById);
                            if (appCompatImageView != null) {
                                i2 = R$id.tv_subtitle;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, findChildViewById);
                                if (appCompatTextView4 != null) {
                                    i2 = R$id.tv_title;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, findChildViewById);
                                    if (appCompatTextView5 != null) {
                                        i2 = R$id.tv_version;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i2, findChildViewById);
                                        if (appCompatTextView6 != null) {
                                            // All five source children were found and are bundled
                                            // with their container. A failure after this point is
                                            // reported through i, not i2. The trailing 0 is passed
                                            // as it stands.
                                            ComplexFrameBinding complexFrameBinding = new ComplexFrameBinding((ConstraintLayout) findChildViewById, appCompatTextView3, appCompatImageView, appCompatTextView4, appCompatTextView5, appCompatTextView6, 0);
                                            i = R$id.layout_title;
                                            View findChildViewById2 = ViewBindingUtils.findChildViewById(i, inflate);
                                            if (findChildViewById2 != null) {
                                                // layout_title is handed whole to
                                                // TitleLinearBinding.bind rather than being searched
                                                // here.
                                                TitleLinearBinding bind = TitleLinearBinding.bind(findChildViewById2);
                                                i = R$id.rv_list;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindingUtils.findChildViewById(i, inflate);
                                                if (recyclerView != null) {
                                                    i = R$id.tv_title;
                                                    // This tv_title lookup runs on the root view and is
                                                    // separate from the one inside layout_source; the
                                                    // two results end up in different bindings.
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                                                    if (appCompatTextView7 != null) {
                                                        i = R$id.view_bottom;
                                                        // view_bottom must exist for inflation to succeed,
                                                        // but the Space itself is not kept in the result.
                                                        if (((Space) ViewBindingUtils.findChildViewById(i, inflate)) != null) {
                                                            i = R$id.view_split_line;
                                                            View findChildViewById3 = ViewBindingUtils.findChildViewById(i, inflate);
                                                            if (findChildViewById3 != null) {
                                                                i = R$id.view_top_line;
                                                                View findChildViewById4 = ViewBindingUtils.findChildViewById(i, inflate);
                                                                if (findChildViewById4 != null) {
                                                                    // Reached only when every lookup succeeded. The
                                                                    // root, both buttons, the source binding, the title
                                                                    // binding, the list, the title text and the two line
                                                                    // views are passed in this order.
                                                                    return new TextbookRepository((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, complexFrameBinding, bind, recyclerView, appCompatTextView7, findChildViewById3, findChildViewById4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the source block succeeded but a later
                                            // root-level view is missing. It jumps past the inner
                                            // throw, so the error names i rather than i2.
                                            break missingRootView;
                                        }
                                    }
                                }
                            }
                        }
                        // A view inside the included source layout is missing
                        throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i2)));
                    }
                }
            }
        }
        // Example: if rv_list is absent, i was last set to R$id.rv_list, so the message is
        // "Missing required view with ID: " followed by that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

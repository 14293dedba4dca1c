/*
 * Kotlin function value that inflates the developer tools layout and wraps it in an
 * AppFragmentDebugUtilsBinding; the fragment passes INFLATER to its base class. invoke inflates
 * without a parent, then looks up ten row containers and the version text view in a fixed order,
 * binding each row as a ShareExtraLayoutBinding. The first lookup that returns null ends the
 * chain, and an exception naming that view's resource is thrown. The layout must therefore contain
 * all eleven views.
 */
package app.debug;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import databinding.AppFragmentDebugUtilsBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.reflect.FunctionReferenceImpl;

public final class FragmentDebugUtilsInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and signature strings point at AppFragmentDebugUtilsBinding.inflate taking a
     * LayoutInflater; arity 1 matches invoke's single parameter.
     */
    public static final FragmentDebugUtilsInflater INFLATER = new FragmentDebugUtilsInflater(1, AppFragmentDebugUtilsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentDebugUtilsBinding;", 0);

    @Override // app.callback.Function1
    public final Object invoke(Object obj) {
        ShareExtraLayoutBinding shareExtraLayoutBindingA;
        ShareExtraLayoutBinding shareExtraLayoutBindingA2;
        ShareExtraLayoutBinding shareExtraLayoutBindingA3;
        ShareExtraLayoutBinding shareExtraLayoutBindingA4;
        ShareExtraLayoutBinding shareExtraLayoutBindingA5;
        ShareExtraLayoutBinding shareExtraLayoutBindingA6;
        ShareExtraLayoutBinding shareExtraLayoutBindingA7;
        ShareExtraLayoutBinding shareExtraLayoutBindingA8;
        ShareExtraLayoutBinding shareExtraLayoutBindingA9;
        ShareExtraLayoutBinding shareExtraLayoutBindingA10;
        // The argument must be a LayoutInflater; null fails the parameter check before anything is
        // inflated.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with a null parent and attach set to false, so the root is not added to any
        // view here.
        View viewInflate = layoutInflater.inflate(R$layout.app_fragment_debug_utils, null, false);
        // i is set before each lookup so that, if that lookup returns null, i still holds the id
        // that was missing.
        int i = R$id.layoutAppJump;
        View viewP = b_2.p(R$id.layoutAppJump, viewInflate);
        if (viewP != null) {
            shareExtraLayoutBindingA = ShareExtraLayoutBinding.bind(viewP);
            i = R$id.layoutAppLog;
            View viewP2 = b_2.p(R$id.layoutAppLog, viewInflate);
            if (viewP2 != null) {
                shareExtraLayoutBindingA2 = ShareExtraLayoutBinding.bind(viewP2);
                i = R$id.layoutAsrLog;
                View viewP3 = b_2.p(R$id.layoutAsrLog, viewInflate);
                if (viewP3 != null) {
                    shareExtraLayoutBindingA3 = ShareExtraLayoutBinding.bind(viewP3);
                    i = R$id.layoutDrawFaceBox;
                    View viewP4 = b_2.p(R$id.layoutDrawFaceBox, viewInflate);
                    if (viewP4 != null) {
                        shareExtraLayoutBindingA4 = ShareExtraLayoutBinding.bind(viewP4);
                        i = R$id.layoutFuncTest;
                        View viewP5 = b_2.p(R$id.layoutFuncTest, viewInflate);
                        if (viewP5 != null) {
                            shareExtraLayoutBindingA5 = ShareExtraLayoutBinding.bind(viewP5);
                            i = R$id.layoutHostType;
                            View viewP6 = b_2.p(R$id.layoutHostType, viewInflate);
                            if (viewP6 != null) {
                                shareExtraLayoutBindingA6 = ShareExtraLayoutBinding.bind(viewP6);
                                i = R$id.layoutNetworkProxy;
                                View viewP7 = b_2.p(R$id.layoutNetworkProxy, viewInflate);
                                if (viewP7 != null) {
                                    shareExtraLayoutBindingA7 = ShareExtraLayoutBinding.bind(viewP7);
                                    i = R$id.layoutPractice;
                                    View viewP8 = b_2.p(R$id.layoutPractice, viewInflate);
                                    if (viewP8 != null) {
                                        shareExtraLayoutBindingA8 = ShareExtraLayoutBinding.bind(viewP8);
                                        i = R$id.layoutScan;
                                        View viewP9 = b_2.p(R$id.layoutScan, viewInflate);
                                        if (viewP9 != null) {
                                            shareExtraLayoutBindingA9 = ShareExtraLayoutBinding.bind(viewP9);
                                            i = R$id.layoutTtsLog;
                                            View viewP10 = b_2.p(R$id.layoutTtsLog, viewInflate);
                                            if (viewP10 != null) {
                                                shareExtraLayoutBindingA10 = ShareExtraLayoutBinding.bind(viewP10);
                                                i = R$id.tv_app_code;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R$id.tv_app_code, viewInflate);
                                                if (appCompatTextView != null) {
                                                    // The root is cast to NestedScrollView, so the
                                                    // layout's root must be that type. The bindings are
                                                    // passed in the same order as the lookups.
                                                    return new AppFragmentDebugUtilsBinding((NestedScrollView) viewInflate, shareExtraLayoutBindingA, shareExtraLayoutBindingA2, shareExtraLayoutBindingA3, shareExtraLayoutBindingA4, shareExtraLayoutBindingA5, shareExtraLayoutBindingA6, shareExtraLayoutBindingA7, shareExtraLayoutBindingA8, shareExtraLayoutBindingA9, shareExtraLayoutBindingA10, appCompatTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup: a layout without layoutScan, for example, reaches
        // here with i equal to R$id.layoutScan, and the message names that resource.
        String strResourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Arguments are passed straight to FunctionReferenceImpl; INFLATER is the only instance
     * created here.
     */
    public FragmentDebugUtilsInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}

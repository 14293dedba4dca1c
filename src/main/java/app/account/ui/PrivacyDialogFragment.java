/*
 * Shows a privacy consent dialog that cannot be cancelled, built on BaseBottomSheetDialogFragment
 * with views from PrivacyDialogBindingInflater. onViewCreated fills the agreements line with
 * clickable spans from AgreementTexts and gives the agree image, the agree button and the quit
 * button their own click actions. It also builds a scrolling notice whose two middle passages are
 * tinted. The agree image's action is an AutoScrollTask, run through ClickAgreeAction type 0.
 */
package app.account.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.common.R$color;

import ai.practice.view.PrivacyDialogBinding;
import app.accompany.ActionDispatcher;
import app.accompany.SwitchAction;
import app.common.AgreementText;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.media.AgreementTexts;
import app.navigation.NavigationHelper;
import dispatch.AutoScrollTask;

public final class PrivacyDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * ClickAgreeAction's type 0 branch reads this field before it runs the agree action.
     */
    public static final NavigationHelper dialogSize = new NavigationHelper(15, 0);

    public PrivacyDialogFragment() {
        super(PrivacyDialogBindingInflater.INSTANCE);
    }

    @Override  // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isBottomSheet() {
        return false;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle0) {
        super.onCreate(bundle0);
        // setCancelable(false) keeps back presses and outside touches from dismissing the dialog.
        this.setCancelable(false);
    }

    @Override  // app.dialog.BaseBottomSheetDialogFragment
    public final void onViewCreated(View view0, Bundle bundle0) {
        w1.a_2.o(view0, "view");
        super.onViewCreated(view0, bundle0);
        // May be null; the line that builds the spannable then sets null text instead of calling
        // buildSpannable.
        AgreementText agreementText = AgreementTexts.forType(1);
        AutoScrollTask clickAgree = new AutoScrollTask(this, 24);
        PrivacyDialogBinding privacyDialogBinding0 = (PrivacyDialogBinding)this.getBinding();
        TextView agreements = privacyDialogBinding0.tvAgreements;
        w1.a_2.n(agreements, "tvAgreements");
        // Highlight color 0 is transparent, which hides the tint drawn on a tapped link;
        // LinkMovementMethod is what delivers clicks to the spans.
        agreements.setHighlightColor(0);
        agreements.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder agreementSpannable = agreementText == null ? null : agreementText.buildSpannable();
        privacyDialogBinding0.tvAgreements.setText(agreementSpannable);
        AppCompatImageView ivAgree = privacyDialogBinding0.ivAgree;
        w1.a_2.n(ivAgree, "ivAgree");
        ViewUtils.setClickListener(ivAgree, new ClickAgreeAction(0, clickAgree));
        AppCompatTextView btnAgree = privacyDialogBinding0.btnAgree;
        w1.a_2.n(btnAgree, "btnAgree");
        // The agree button's action gets both the binding and this fragment, while the image's
        // action gets only the Runnable.
        ViewUtils.setClickListener(btnAgree, new ActionDispatcher(1, privacyDialogBinding0, this));
        AppCompatTextView btnQuite = privacyDialogBinding0.btnQuite;
        w1.a_2.n(btnQuite, "btnQuite");
        ViewUtils.setClickListener(btnQuite, new SwitchAction(this, 3));
        privacyDialogBinding0.tvContent.setMovementMethod(new ScrollingMovementMethod());
        int v = q0.o_2.b(this.getResources(), R$color.color_04abf1);
        SpannableStringBuilder spannableStringBuilder0 = new SpannableStringBuilder();
        spannableStringBuilder0.append("感谢您使用小语老师产品与服务。根据最新法律法规及监管政策要求，我们更新了《隐私政策》，特向您推送本提示。请您仔细阅读并充分理解相关条款。\n\n");
        // This offset is taken before the second passage is appended, so the span set right after
        // covers exactly that passage.
        int v1 = spannableStringBuilder0.length();
        spannableStringBuilder0.append("如果您是14周岁以下的末成年人，您需要和您的监护人一起仔细阅读《小语老师儿童隐私政策》，并在征得您的监护人同意后，使用我们的产品、服务或向我们提供信息。\n\n");
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of the range
        // is not tinted.
        spannableStringBuilder0.setSpan(new ForegroundColorSpan(v), v1, spannableStringBuilder0.length(), 33);
        spannableStringBuilder0.append("小语老师采用严格等数据安全措施保护您的个人信息。通过《隐私政策》帮助您了解我们使用、存储个人信息的情况及您的相关权利。\n\n");
        // Start of the second tinted range, which covers the next two passages, up to the length
        // read in the following setSpan.
        int v2 = spannableStringBuilder0.length();
        spannableStringBuilder0.append("在您使用小语老师的学习功能时，我们需要获取您的相机权限、麦克风权限等，并收集您的设备信息、操作日志等信息。\n\n");
        spannableStringBuilder0.append("完成听写练习后，我们将为您提供拍照检查功能，此时我们需要获取你的设备相机权限，相册权限等信息。\n\n");
        spannableStringBuilder0.setSpan(new ForegroundColorSpan(v), v2, spannableStringBuilder0.length(), 33);
        spannableStringBuilder0.append("您可以在相关页面访问、修改、删除您的个人信息或管理您的授权。\n\n");
        spannableStringBuilder0.append("您选择「同意」即是充分阅读、理解并接受相关条款。在您同意后。小语老师将尽全力保障您的合法权益并为您提供优质的产品和服务。");
        privacyDialogBinding0.tvContent.setText(spannableStringBuilder0);
    }
}

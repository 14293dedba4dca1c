/*
 * Shows a bottom sheet that renders the agreements passed under PARAMS_LIST as tappable text, with
 * a continue button bound to SwitchAction; the views come from AgreementHintBindingInflater
 * through the base class.
 */
package app.account.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.LinearTextPairBinding;
import app.accompany.SwitchAction;
import app.common.AgreementText;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import java.util.ArrayList;

public final class AgreementHintFragment extends BaseBottomSheetDialogFragment {

    public AgreementHintFragment() {
        super(AgreementHintBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    public static final int REQUEST_CODE = 0;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);

        Bundle arguments = getArguments();
        ArrayList agreements = null;
        if (arguments != null) {
            // A missing argument bundle or a missing key leaves agreements null.
            agreements = arguments.getParcelableArrayList("PARAMS_LIST");
        }

        SpannableStringBuilder spannable;
        // A null or empty list gives null text, which clears the agreements view rather than
        // building an empty span.
        if (agreements == null || agreements.isEmpty()) {
            spannable = null;
        } else {
            AgreementText agreementText = new AgreementText(agreements, null, 14);
            spannable = agreementText.buildSpannable();
        }

        final LinearTextPairBinding binding = (LinearTextPairBinding) getBinding();

        AppCompatTextView agreementsView = binding.subtitleText;
        w1.a_2.n(agreementsView, "tvAgreements");
        // Zero is a fully transparent color, so tapping a link shows no highlight box.
        agreementsView.setHighlightColor(0);
        // LinkMovementMethod lets clickable spans in the text receive taps; without it the links
        // would not react.
        agreementsView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementsView.setText(spannable);

        AppCompatTextView continueButton = binding.titleText;
        w1.a_2.n(continueButton, "btnContinue");
        // The continue button runs SwitchAction with this fragment and code 2.
        ViewUtils.setOnClickAction(continueButton, new SwitchAction(this, 2));
    }
}

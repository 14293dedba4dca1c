/*
 * Subclasses binding.SettingActivityBinding without adding fields or methods. All fourteen views
 * are forwarded unchanged, so code typed against either class gets the same binding.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The settings screen's binding under the name its inflater (SettingActivityInflater) and the
 * speed dialog callback use: the same fields as binding.SettingActivityBinding.
 */
public final class AppActivitySettingBinding extends binding.SettingActivityBinding {
    public AppActivitySettingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnAgreement,
            @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnPersonalList,
            @NonNull AppCompatTextView btnPrivacy, @NonNull AppCompatTextView btnRecordInfo,
            @NonNull AppCompatTextView btnSpeed, @NonNull AppCompatTextView btnThirdList,
            @NonNull AppCompatTextView btnVersion, @NonNull AppCompatTextView tvSpeedValue,
            @NonNull AppCompatTextView tvTimbreValue, @NonNull AppCompatTextView tvVersionValue,
            @NonNull View viewBgAbout, @NonNull View viewBgVoice) {
        // The argument order must match the superclass constructor exactly. Most parameters share
        // the AppCompatTextView type, so a swapped pair still compiles and only shows up as the
        // wrong view.
        super(root, btnAgreement, btnFeedback, btnPersonalList, btnPrivacy, btnRecordInfo, btnSpeed, btnThirdList,
                btnVersion, tvSpeedValue, tvTimbreValue, tvVersionValue, viewBgAbout, viewBgVoice);
    }
}

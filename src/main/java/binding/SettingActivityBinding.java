/*
 * Holds the settings screen's row buttons, the value text views beside them and the background
 * views of the about and voice groups. The constructor also points nameText, speedText and
 * versionText at the timbre, speed and version value views, so each of those views can be reached
 * under two names. b() and getRoot() both return the ConstraintLayout root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_activity_setting (the settings rows and their values); the value views are
 * also read as nameText (the voice value), speedText and versionText.
 */
public class SettingActivityBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView btnAgreement;
    @NonNull
    public final AppCompatTextView btnFeedback;
    @NonNull
    public final AppCompatTextView btnPersonalList;
    @NonNull
    public final AppCompatTextView btnPrivacy;
    @NonNull
    public final AppCompatTextView btnRecordInfo;
    @NonNull
    public final AppCompatTextView btnSpeed;
    @NonNull
    public final AppCompatTextView btnThirdList;
    @NonNull
    public final AppCompatTextView btnVersion;
    @NonNull
    public final AppCompatTextView tvSpeedValue;
    @NonNull
    public final AppCompatTextView tvTimbreValue;
    @NonNull
    public final AppCompatTextView tvVersionValue;
    @NonNull
    public final View viewBgAbout;
    @NonNull
    public final View viewBgVoice;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView speedText;
    @NonNull
    public final AppCompatTextView versionText;

    /**
     * Takes fourteen views that the caller has already found; it does no lookups or null checks of
     * its own.
     */
    public SettingActivityBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnAgreement,
            @NonNull AppCompatTextView btnFeedback, @NonNull AppCompatTextView btnPersonalList,
            @NonNull AppCompatTextView btnPrivacy, @NonNull AppCompatTextView btnRecordInfo,
            @NonNull AppCompatTextView btnSpeed, @NonNull AppCompatTextView btnThirdList,
            @NonNull AppCompatTextView btnVersion, @NonNull AppCompatTextView tvSpeedValue,
            @NonNull AppCompatTextView tvTimbreValue, @NonNull AppCompatTextView tvVersionValue,
            @NonNull View viewBgAbout, @NonNull View viewBgVoice) {
        this.root = root;
        this.btnAgreement = btnAgreement;
        this.btnFeedback = btnFeedback;
        this.btnPersonalList = btnPersonalList;
        this.btnPrivacy = btnPrivacy;
        this.btnRecordInfo = btnRecordInfo;
        this.btnSpeed = btnSpeed;
        this.btnThirdList = btnThirdList;
        this.btnVersion = btnVersion;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTimbreValue = tvTimbreValue;
        this.tvVersionValue = tvVersionValue;
        this.viewBgAbout = viewBgAbout;
        this.viewBgVoice = viewBgVoice;
        // These are aliases, not copies: setting text on nameText changes tvTimbreValue, and the
        // same holds for speedText and versionText.
        this.nameText = tvTimbreValue;
        this.speedText = tvSpeedValue;
        this.versionText = tvVersionValue;
    }

    /**
     * Returns the same root as getRoot, so callers get one view whichever method they use.
     */
    @Override
    @NonNull
    public View b() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

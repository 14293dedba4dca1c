/*
 * Holds the captcha screen's views: an edit text for the code, a Flow of six digit cells, the
 * account line and a resend button. The constructor takes eleven views and fills twenty-one
 * fields. The remaining fields are second names for those same objects.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_activity_login_captcha.
 */
public final class LoginCaptchaBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnResend;

    public final AppCompatEditText etCode;

    public final Flow flowCode;

    public final AppCompatTextView tvAccount;

    public final AppCompatTextView tvNum1;

    public final AppCompatTextView tvNum2;

    public final AppCompatTextView tvNum3;

    public final AppCompatTextView tvNum4;

    public final AppCompatTextView tvNum5;

    public final AppCompatTextView tvNum6;

    public final AppCompatEditText codeInput;

    public final AppCompatEditText input;

    public final AppCompatTextView tvTip;

    public final AppCompatTextView tvCode1;

    public final AppCompatTextView tvCode2;

    public final AppCompatTextView tvCode3;

    public final AppCompatTextView tvCode4;

    public final AppCompatTextView tvCode5;

    public final AppCompatTextView tvCode6;

    public final AppCompatTextView btnSend;

    public LoginCaptchaBinding(ConstraintLayout root, AppCompatTextView btnResend, AppCompatEditText etCode, Flow flowCode, AppCompatTextView tvAccount, AppCompatTextView tvNum1, AppCompatTextView tvNum2, AppCompatTextView tvNum3, AppCompatTextView tvNum4, AppCompatTextView tvNum5, AppCompatTextView tvNum6) {
        this.root = root;
        this.btnResend = btnResend;
        this.etCode = etCode;
        this.flowCode = flowCode;
        this.tvAccount = tvAccount;
        // The digits arrive as six separate views in order. Swapping two of these arguments still
        // compiles but puts those cells in the wrong places.
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        // codeInput and input both point at etCode, and tvTip points at tvAccount. tvCode1 to
        // tvCode6 point at tvNum1 to tvNum6 in the same order, and btnSend points at btnResend. A
        // change made through any name shows through its pair: for example, writing the third
        // digit into tvCode3 fills tvNum3.
        this.codeInput = etCode;
        this.input = etCode;
        this.tvTip = tvAccount;
        this.tvCode1 = tvNum1;
        this.tvCode2 = tvNum2;
        this.tvCode3 = tvNum3;
        this.tvCode4 = tvNum4;
        this.tvCode5 = tvNum5;
        this.tvCode6 = tvNum6;
        this.btnSend = btnResend;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}

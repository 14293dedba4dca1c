/*
 * Builds the intent to LoginCaptchaActivity for a phone number and a scene, and forwards a tab
 * index to MainNavigator to open the main screen.
 */
package I1;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.account.LoginCaptchaActivity;

import navigation.MainNavigator;

/**
 * Navigation of the phone-login flow: the intent to the SMS-code screen and the way on to the
 * main screen once logged in.
 */
public class AccountNavigator {

    /**
     * The intent to the SMS-code screen for the phone number, in the given scene ("LOGIN",
     * "BIND_PHONE" or "DELETE_ACCOUNT"); null when there is no number.
     */
    public Intent createIntent(Context context, String phone, String scene) {
        // A null or empty phone returns null instead of an intent, so callers must check before
        // starting an activity; scene is not checked and may be null.
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        Intent intent = new Intent(context, LoginCaptchaActivity.class);
        intent.putExtra("PARAMS_STRING", phone);
        intent.putExtra("PARAMS_SCENE", scene);
        return intent;
    }

    /**
     * Static, unlike createIntent; tabIndex goes to MainNavigator.open unchanged.
     */
    public static void startMain(Context context, int tabIndex) {
        MainNavigator.open(context, tabIndex);
    }
}

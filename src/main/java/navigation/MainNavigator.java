/*
 * Starts MainActivity on the chosen tab, passed as an extra, and clears the current task so no
 * earlier screen stays on the back stack; openMain is a second name for the same call.
 */
package navigation;

import android.content.Context;
import android.content.Intent;

import com.selnetix.xiaoyu.main.MainActivity;

/**
 * Opens the main screen on a given tab, replacing the screens of the login flow.
 */
public final class MainNavigator {

    private MainNavigator() {
    }

    public static void open(Context context, int tabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PARAMS_INDEX", tabIndex);
        // NEW_TASK lets a context that is not an activity start it, and CLEAR_TASK requires
        // NEW_TASK to empty the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openMain(Context context, int tabIndex) {
        open(context, tabIndex);
    }
}

/*
 * Runs as a JUnit test only so that Robolectric sets up the Android environment. It starts a
 * StubServer on a free port and points the app at it through the xiaoyu.server system property. It
 * then lets AppTestSupport launch the launcher activity and hand back the intent of the screen
 * that opens next, and builds that screen. The screen's visible view tree is printed, and the tree
 * of every showing dialog fragment is printed separately, because a dialog has its own window. The
 * server is stopped in finally whatever happens.
 */
package com.selnetix.xiaoyu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start command (not one of the tests): starts the stand-in server, launches the manifest's launcher
 * activity in Robolectric as a device would, follows it to the screen it opens and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick any free port, and baseUrl reports the port it chose.
        StubServer server = new StubServer().start(0);
        // This must be set before the app is launched so that the app reads this address.
        System.setProperty("xiaoyu.server", server.baseUrl());
        try {
            System.out.println("stand-in server: " + server.baseUrl());
            Intent next = AppTestSupport.launchAndWaitForNextScreen();
            if (next == null) {
                System.out.println("the splash screen opened no other screen");
                return;
            }
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("screen: " + screen.getName());
            print(activity.getWindow().getDecorView(), "  ");
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    // getDialog returns null for a DialogFragment that is not showing a dialog, so
                    // such fragments are skipped.
                    if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                        System.out.println("dialog: " + fragment.getClass().getName());
                        print(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), "  ");
                    }
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped together with its
     * whole subtree. A TextView with text is printed with its id name and text. Other views are
     * printed only when they have a resource name and are clickable or are text views. The indent
     * is passed down unchanged, so the output is a flat list.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // ids from View.generateViewId have no package byte and no resource name
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generatedId) {
                id = "";
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
        } else if (!id.isEmpty() && (view.isClickable() || view instanceof TextView)) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}

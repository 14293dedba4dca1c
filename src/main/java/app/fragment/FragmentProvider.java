/*
 * Builds a new tab page on each call: "record" and "mine" pick their own pages, any other tag,
 * "home" included, falls to app.home2.HomeFragment, and a null tag throws NullPointerException in
 * the switch.
 */
package app.fragment;

import app.dialog.BaseBindingFragment;
import app.task.TaskTabFragment;
import capture.CaptureTabProvider;

/**
 * Creates the main screen's tab pages by their tab tag: "home" the home page, "record" the task
 * page, "mine" the personal page.
 */
public final class FragmentProvider implements CaptureTabProvider {

    @Override
    public BaseBindingFragment createFragment(String tag) {
        switch (tag) {
            case "record":
                return new TaskTabFragment();
            case "mine":
                return new app.fragments.HomeFragment();
            default:
                return new app.home2.HomeFragment();
        }
    }
}

/*
 * Fragment factory whose tag-based create method returns the app's BaseBindingFragment.
 */
package pager;

import app.dialog.BaseBindingFragment;
import capture.CaptureTabProvider;

/** Makes the page (fragment) of a tag; the page switcher (FragmentPagerAdapter) asks it for each new tag. */
public interface TagFragmentFactory extends CaptureTabProvider {
    /**
     * Narrows the inherited return type so callers get a BaseBindingFragment without a cast.
     */
    @Override
    BaseBindingFragment createFragment(String tag);
}

/*
 * Maps a tab tag to a newly created page fragment.
 */
package capture;

import androidx.fragment.app.Fragment;

/** Creates the page fragment shown for a tab tag (see fragments.FragmentPagerAdapter). */
public interface CaptureTabProvider {
    Fragment createFragment(String tag);
}

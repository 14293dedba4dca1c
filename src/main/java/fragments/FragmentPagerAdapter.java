package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import capture.CaptureTabProvider;
import tabs.TabSelectionHandler;

/**
 * Shows one page at a time in a container view: the page of a tag is created by the provider the
 * first time it is shown and afterwards kept, hidden while another page is shown.
 */
public final class FragmentPagerAdapter implements TabSelectionHandler {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final CaptureTabProvider provider;
    /** Tags of the pages in the container: those the manager restored, then those added, in the order first shown. */
    public final ArrayList<String> tags = new ArrayList<>();
    public String currentTag;

    public FragmentPagerAdapter(FragmentManager fragmentManager, int containerId, CaptureTabProvider provider) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.provider = provider;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == containerId && fragment.getTag() != null) {
                tags.add(fragment.getTag());
            }
        }
    }

    /** Shows the page of tag and hides the others; showing the current page again does nothing. */
    public void show(String tag) {
        if (tag == null || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment target = fragmentManager.findFragmentByTag(tag);
        if (target != null && tag.equals(currentTag) && !target.isHidden()) {
            return;
        }
        boolean created = target == null;
        if (created && (target = provider.createFragment(tag)) == null) {
            return; // a tag the provider has no page for (such as an empty scene) shows nothing
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String other : tags) {
            if (other.equals(tag)) {
                continue;
            }
            Fragment fragment = fragmentManager.findFragmentByTag(other);
            if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (created) {
            transaction.add(containerId, target, tag);
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        } else {
            transaction.show(target);
        }
        currentTag = tag;
        transaction.commitAllowingStateLoss();
    }

    /** The main screen's tab bar: shows the page of the selected tab. */
    @Override
    public void onTabSelected(String tag) {
        show(tag);
    }

    /** The tab-bar name for show. */
    public void select(String tag) {
        show(tag);
    }

    /** The capture-source name for show: the page of a source type. */
    public void showSourceType(String type) {
        show(type);
    }

    /** Another name for show, used by the textbook screen. */
    public void setTag(String tag) {
        show(tag);
    }
}

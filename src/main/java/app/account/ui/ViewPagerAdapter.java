package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditActivity;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * kind records which host built the adapter: 0 for the user-info editor and 1 for the dictionary
 * picker. Every cast on host depends on it.
 */
public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final BaseBindingActivity host;
    public final int kind;

    public ViewPagerAdapter(UserInfoEditActivity activity) {
        super(activity);
        kind = 0;
        this.host = activity;
    }

    public ViewPagerAdapter(MultiSelectDictActivity activity) {
        super(activity);
        kind = 1;
        this.host = activity;
    }

    @Override
    public final int getItemCount() {
        // The page count tracks the host's list at the time of the call, so that list must be kept
        // in step with any page changes.
        switch (kind) {
            case 0:
                return ((UserInfoEditActivity) host).fieldKeys.size();
            default:
                return ((List<?>) ((MultiSelectDictActivity) host).pageItems.getValue()).size();
        }
    }
}

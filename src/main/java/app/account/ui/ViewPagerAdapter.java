/*
 * Supplies ViewPager2 pages for one of two hosts, chosen by the constructor used. Kind 0 serves
 * the user info editor, where each entry of fieldKeys becomes a page. Kind 1 serves the dictionary
 * picker, whose pageItems already holds the page fragments. getItemCount and createFragment read
 * the same source, so the page count and the pages stay in step.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditActivity;
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class ViewPagerAdapter extends FragmentStateAdapter {
    public final BaseBindingActivity host;
    /**
     * Fixed at construction; only 0 and 1 are ever set, and any value other than 0 takes the
     * picker branch.
     */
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
        switch (kind) {
            case 0:
                return ((UserInfoEditActivity) host).fieldKeys.size();
            default:
                return ((List<?>) ((MultiSelectDictActivity) host).pageItems.getValue()).size();
        }
    }

    /**
     * The page at the position: for the user-info editor the page of that field key (name, gender,
     * grade), for the dictionary picker the host's page at that index.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0:
                String key = ((UserInfoEditActivity) host).fieldKeys.get(position);
                // Keys other than the two listed get the generic editor page: for fieldKeys
                // ["user_grade", "x"], position 0 gives UserGradeFragment and position 1 gives
                // UserInfoEditFragment.
                switch (key) {
                    case "user_gender":
                        return new UserGenderFragment();
                    case "user_grade":
                        return new UserGradeFragment();
                    default:
                        return new UserInfoEditFragment();
                }
            default:
                // Returns the fragment object the host already holds rather than a new one.
                return (Fragment) ((List<?>) ((MultiSelectDictActivity) host).pageItems.getValue()).get(position);
        }
    }
}

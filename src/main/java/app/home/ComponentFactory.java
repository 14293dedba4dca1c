/*
 * Supplies one of two objects for MainActivity on request, chosen by kind. 0 yields a
 * ThrottledRunner around the home-data reload task, and any other value yields a fragment pager
 * adapter that puts fragments into the fl_container view of the main layout.
 */
package app.home;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;
import app.common.ThrottledRunner;
import app.fragment.FragmentProvider;
import fragments.FragmentPagerAdapter;
import support.KotlinHelpers;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.main.MainActivity;

public final class ComponentFactory implements ValueSupplier {

    public final int kind;

    public final MainActivity activity;

    public ComponentFactory(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object get() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                KotlinHelpers.checkNotNullParameter(mainActivity, "this$0");
                // ActivityTask kind 1 is its loadHomeData branch; 0L and 6 are passed to
                // ThrottledRunner unchanged.
                return new ThrottledRunner(mainActivity, 0L, new ActivityTask(mainActivity, 1), 6);
            }
            default: {
                int defaultTab = MainActivity.DEFAULT_TAB;
                KotlinHelpers.checkNotNullParameter(mainActivity, "this$0");
                // The null check below fails fast, naming getSupportFragmentManager, if u.a()
                // yields null.
                FragmentManager fragmentManager = mainActivity.u.a();
                KotlinHelpers.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                return new FragmentPagerAdapter(fragmentManager, R.id.fl_container, new FragmentProvider());
            }
        }
    }
}

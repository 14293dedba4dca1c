/*
 * Refreshes home tab data on the fragment's view model when run. Id 0 launches HomePageLoader and,
 * when no homeTab text is present, also launches GreetingLoader. Any other id launches
 * UnreadLoader only.
 */
package app.home2;

import com.selnetix.xiaoyu.main.home.HomeTabViewModel;

import ktcoroutines.CoroutineFunctions;
import support.KotlinSupport;

public final class HomeTabRefreshRunnable implements Runnable {
    public final int actionId;
    public final HomeFragment fragment;
    public HomeTabRefreshRunnable(HomeFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        HomeFragment this_fragment = this.fragment;
        HomeTabViewModel homeTabViewModel;
        switch (actionId) {
            case 0:
                homeTabViewModel = (HomeTabViewModel)this_fragment.homeViewModel.getValue();
                // The loader is launched in the view model's scope, so its lifetime follows the
                // view model rather than the fragment's view.
                KotlinSupport.launch(CoroutineFunctions.viewModelScope(homeTabViewModel), null, null, new HomePageLoader(homeTabViewModel, null), 3);
                CharSequence homeTab = (CharSequence)homeTabViewModel.homeTab.getValue();
                // The greeting load starts only when homeTab is null or has length 0; once it
                // holds text, id 0 launches only the page loader.
                if (homeTab == null || homeTab.length() == 0) {
                    KotlinSupport.launch(CoroutineFunctions.viewModelScope(homeTabViewModel), null, null, new GreetingLoader(homeTabViewModel, null), 3);
                }
                return;
            default:
                homeTabViewModel = (HomeTabViewModel)this_fragment.homeViewModel.getValue();
                KotlinSupport.launch(CoroutineFunctions.viewModelScope(homeTabViewModel), null, null, new UnreadLoader(homeTabViewModel, null), 3);
        }
    }
}

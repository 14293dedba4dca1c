/*
 * Callback that home list holders and teacher header actions use to report a click on a function.
 */
package app.home2;

import com.selnetix.xiaoyu.main.HomeFunctionItem;

public interface HomeFunctionClickListener {
    void onFunctionClick(int listType, HomeFunctionItem item, int handler);
}

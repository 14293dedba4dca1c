/*
 * Item click listener shared by two screens and told apart by kind. 0 treats the clicked position
 * as a tab index on MainActivity, and any other value shows the confirmation dialog of a
 * BasePracticeConfirmActivity.
 */
package app.home;

import android.view.View;
import android.widget.AdapterView;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;

import dialog.ConfirmDialog;
import support.KotlinHelpers;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {

    public final int kind;

    public final BaseBindingActivity activity;

    public ItemClickHandler(BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.activity = baseBindingActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        BaseBindingActivity baseBindingActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast holds only when kind 0 is paired with a MainActivity; any other
                // activity throws ClassCastException on click.
                MainActivity mainActivity = (MainActivity) baseBindingActivity;
                int defaultTab = MainActivity.DEFAULT_TAB;
                KotlinHelpers.checkNotNullParameter(mainActivity, "this$0");
                // position is passed straight through, so grid item order must match the tab
                // indices.
                mainActivity.selectTab(position);
                break;
            default:
                BasePracticeConfirmActivity basePracticeConfirmActivity = (BasePracticeConfirmActivity) baseBindingActivity;
                int defaultFlag = BasePracticeConfirmActivity.DEFAULT_FLAG;
                KotlinHelpers.checkNotNullParameter(basePracticeConfirmActivity, "this$0");
                ((ConfirmDialog) basePracticeConfirmActivity.confirmDialog.getValue()).show();
                break;
        }
    }
}

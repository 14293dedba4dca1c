/*
 * Handles clicks from the word-count picker and from model condition items on the model-essay
 * builder screen. For types 0 and 1, it maps the clicked dialog position to an index in the
 * word-count config. It then updates both shown counts and both stored indices and dismisses the
 * dialog. Any other type opens the activity's input dialog. It pairs with EssayCountDialogAction,
 * which fills the dialog and installs this listener.
 */
package app.composition.ui;

import android.view.View;
import android.widget.TextView;

import collections.CollectionUtils;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import ai.practice.view.DetailBinding;
import listener.ItemClickListener;
import app.composition.ModelConditionItem;
import kotlin.jvm.internal.Intrinsics;

public final class EssayCountSelectListener implements ItemClickListener {
    public final int type;
    public final Composition2BuildModelEssayActivity activity;

    public EssayCountSelectListener(Composition2BuildModelEssayActivity composition2BuildModelEssayActivity, int type) {
        this.type = type;
        this.activity = composition2BuildModelEssayActivity;
    }

    @Override // listener.ItemClickListener
    public final void onItemClick(View view, Object obj, int position) {
        int type = this.type;
        String empty = null;
        Composition2BuildModelEssayActivity activity = this.activity;
        switch (type) {
            case 0:
                String item = (String) obj;
                int defaultIndex = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The position maps straight to minCounts because the minimum list starts at index
                // 0. An out-of-range position yields null, and the click is ignored with the
                // dialog left open.
                Integer num = (Integer) CollectionUtils.getOrNull(position, activity.getWordCountConfig().minCounts);
                if (num != null) {
                    int intValue = num.intValue();
                    activity.getCountDialog().getAdapter().setSelectedPosition(position);
                    ((DetailBinding) activity.getBinding()).tvMinCount.setText(String.valueOf(intValue));
                    // Picking a minimum sets both indices to the same position, so the maximum
                    // shown resets to the maximum paired with that index.
                    activity.minCountIndex = position;
                    activity.maxCountIndex = position;
                    TextView maxCountView = ((DetailBinding) activity.getBinding()).tvMaxCount;
                    Integer maxCount = (Integer) CollectionUtils.getOrNull(position, activity.getWordCountConfig().maxCounts);
                    // If maxCounts has no entry at that index, the max view is given null text,
                    // which leaves it empty.
                    maxCountView.setText(maxCount != null ? maxCount.toString() : empty);
                    activity.getCountDialog().dismiss();
                    return;
                }
                return;
            case 1:
                String item2 = (String) obj;
                int defaultIndex2 = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Maps the filtered dialog position back to a maxCounts index. Example: with
                // minCountIndex 2, a click on row 1 gives index 3.
                int maxPosition = activity.minCountIndex + position;
                Integer num2 = (Integer) CollectionUtils.getOrNull(maxPosition, activity.getWordCountConfig().maxCounts);
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    // The dialog highlight uses the filtered position, while the stored indices
                    // use the full one.
                    activity.getCountDialog().getAdapter().setSelectedPosition(position);
                    ((DetailBinding) activity.getBinding()).tvMaxCount.setText(String.valueOf(intValue2));
                    activity.maxCountIndex = maxPosition;
                    // Choosing a maximum also moves the minimum to the same index. The min view
                    // then shows minCounts at that index, or is emptied when that entry is absent.
                    activity.minCountIndex = maxPosition;
                    TextView minCountView = ((DetailBinding) activity.getBinding()).tvMinCount;
                    Integer minCount = (Integer) CollectionUtils.getOrNull(maxPosition, activity.getWordCountConfig().minCounts);
                    minCountView.setText(minCount != null ? minCount.toString() : empty);
                    activity.getCountDialog().dismiss();
                    return;
                }
                return;
            default:
                ModelConditionItem modelConditionItem = (ModelConditionItem) obj;
                int defaultIndex3 = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any type other than 0 or 1 ignores the clicked item and opens the input dialog
                // with true.
                activity.showInputDialog(true);
                return;
        }
    }
}

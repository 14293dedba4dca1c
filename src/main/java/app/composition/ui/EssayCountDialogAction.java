/*
 * Opens the shared word-count picker dialog to choose either the minimum or the maximum word count
 * of a model essay. The type given at construction picks the side. get() sets the dialog title,
 * then builds its items from the activity's word-count config, limited by the index already chosen
 * on the other side. It then marks the current choice and attaches the EssayCountSelectListener
 * passed in. Because the maximum list is filtered from its front, dialog positions there are
 * offsets that the listener must map back to config indices.
 */
package app.composition.ui;

import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import utils.FileUtils;
import kotlin.Unit;
import listener.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class EssayCountDialogAction implements ValueSupplier {
    public final int type;
    public final Composition2BuildModelEssayActivity activity;
    public final ItemClickListener callback;

    public EssayCountDialogAction(Composition2BuildModelEssayActivity composition2BuildModelEssayActivity, EssayCountSelectListener essayCountSelectListener, int type) {
        this.type = type;
        this.activity = composition2BuildModelEssayActivity;
        this.callback = essayCountSelectListener;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ItemClickListener itemClickListener = this.callback;
        Composition2BuildModelEssayActivity activity = this.activity;
        switch (type) {
            case 0:
                int defaultIndex = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$minCountCallback");
                activity.getCountDialog().setTitle("最小字数");
                // The minimum list starts at index 0, so the stored minCountIndex is also the
                // dialog position.
                activity.getCountDialog().getAdapter().setSelectedPosition(activity.minCountIndex);
                ArrayList arrayList = new ArrayList();
                Iterator it = activity.getWordCountConfig().minCounts.iterator();
                int index = 0;
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // Guards the running counter against int overflow; the else branch throws
                    // rather than go on with a negative index.
                    if (index >= 0) {
                        int intValue = ((Number) it.next()).intValue();
                        // Only minimums up to the current maximum index are offered. Example: with
                        // maxCountIndex 2 and minCounts [100, 200, 300, 400], the items are 100,
                        // 200 and 300.
                        if (index <= activity.maxCountIndex) {
                            arrayList.add(String.valueOf(intValue));
                        }
                        index = nextIndex;
                    } else {
                        FileUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                activity.getCountDialog().getAdapter().setItems(arrayList);
                activity.getCountDialog().getAdapter().setItemClickListener(itemClickListener);
                // Items, selection and listener are all replaced before show(), because the same
                // dialog serves both sides.
                activity.getCountDialog().show();
                return unit;
            default:
                int defaultIndex2 = Composition2BuildModelEssayActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(itemClickListener, "$maxCountCallback");
                activity.getCountDialog().setTitle("最大字数");
                // The maximum list begins at minCountIndex, so the selected row is the offset from
                // it. With minCountIndex 1 and maxCountIndex 3, row 2 is highlighted.
                activity.getCountDialog().getAdapter().setSelectedPosition(activity.maxCountIndex - activity.minCountIndex);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = activity.getWordCountConfig().maxCounts.iterator();
                int index2 = 0;
                while (it2.hasNext()) {
                    int nextIndex2 = index2 + 1;
                    if (index2 >= 0) {
                        int intValue2 = ((Number) it2.next()).intValue();
                        // Only maximums at or after the current minimum index are offered, so a
                        // picked maximum never lies before the chosen minimum.
                        if (index2 >= activity.minCountIndex) {
                            arrayList2.add(String.valueOf(intValue2));
                        }
                        index2 = nextIndex2;
                    } else {
                        FileUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                activity.getCountDialog().getAdapter().setItems(arrayList2);
                activity.getCountDialog().getAdapter().setItemClickListener(itemClickListener);
                activity.getCountDialog().show();
                return unit;
        }
    }
}

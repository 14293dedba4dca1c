/*
 * A single ValueSupplier type that, when get is called, performs one of five record-book actions
 * chosen by mode. The actions are: reading the PARAMS_BOOLEAN intent extra, building the pages
 * adapter, selecting tab 1, selecting tab 0, or opening the review-count dialog. Each branch first
 * checks that the activity is non-null.
 */
package app.dictation;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.record.DictationRecordBookActivity;

import java.util.List;

import kotlin.Unit;

public final class RecordBookActions implements ValueSupplier
{
    public final int mode;
    public final DictationRecordBookActivity activity;

    public RecordBookActions(DictationRecordBookActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    // The mode selects which of the activity's callbacks this instance performs.
    @Override
    public final Object get()
    {
        Unit unit = Unit.INSTANCE;
        final int mode = this.mode;
        int count = 0;
        final DictationRecordBookActivity activity = this.activity;
        switch (mode)
        {
            case 0:
            {
                int defaultTabIndex = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Returns false when the intent has no such extra.
                return activity.getIntent().getBooleanExtra("PARAMS_BOOLEAN", false);
            }
            case 1:
            {
                int defaultTabIndex = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int headerType;
                int itemType;
                // English mode uses view types 21 and 22 for date headers and word entries, and
                // any other mode uses 11 and 12. RecordBookAdapter hands this pair to every page
                // holder.
                if (activity.isEnglishMode()) {
                    headerType = 21;
                    itemType = 22;
                } else {
                    headerType = 11;
                    itemType = 12;
                }
                return new RecordBookAdapter(headerType, itemType);
            }
            case 2:
            {
                int defaultTabIndex = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 2 selects tab 1 and mode 3 selects tab 0, both passing false as selectTab's
                // second argument.
                activity.selectTab(1, false);
                return unit;
            }
            case 3:
            {
                int defaultTabIndex = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectTab(0, false);
                return unit;
            }
            // Every mode outside 0 to 3, negative ones included, lands here.
            default:
            {
                int defaultTabIndex = DictationRecordBookActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int reviewCount;
                // The review count is the size of the pager adapter's first page list. If there is
                // no first page, count stays 0, and the dialog then dismisses itself.
                List list = (List) CollectionUtils.getOrNull(0, activity.getPagerAdapter().items);
                if (list != null) {
                    count = list.size();
                }
                reviewCount = count;
                int defaultIndex = DictationReviewDialogFragment.DEFAULT_INDEX;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                DictationReviewDialogFragment dialogFrag = new DictationReviewDialogFragment();
                Bundle args = new Bundle();
                args.putInt("PARAMS_COUNT", reviewCount);
                dialogFrag.setArguments(args);
                // The tag lets the fragment manager find this dialog by name.
                dialogFrag.show(fragmentManager, "DictationReviewDialogFragment");
                return unit;
            }
        }
    }
}

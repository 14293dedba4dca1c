/*
 * Page-change callback shared by several pagers. The kind value, fixed at construction, decides
 * which screen class owner is cast to and what a newly selected page does on that screen. Only
 * onPageSelected is overridden, so scrolling and scroll-state changes do nothing.
 */
package androidx.viewpager2.adapter;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.composition.correct.ResultAdapter;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.record.DictationRecordBookActivity;
import com.selnetix.xiaoyu.word.FenmeNiaActivity;

/**
 * Obfuscated page-change callbacks, by kind: 3 updates the correction photos' page indicator, 4 shows the selected tab of the dictation record book, 5 shows the
 * selected word's query result.
 */
public final class d_2 extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    /**
     * The owner must be the screen class that matches kind; a mismatch shows up only as a
     * ClassCastException when a page is selected.
     */
    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 3: {
                CompositionCorrectPhotoActivity activity = (CompositionCorrectPhotoActivity) owner;
                // The page count is read from the adapter in pageAdapterHolder on every selection,
                // so the indicator always uses the current number of pages.
                CompositionCorrectPhotoActivity.updatePageIndicator(activity, position,
                        ((ResultAdapter) activity.pageAdapterHolder.getValue()).getItemCount());
                break;
            }
            // The selected page index is used directly as the tab index, and false is passed as
            // selectTab's second argument.
            case 4:
                ((DictationRecordBookActivity) owner).selectTab(position, false);
                break;
            case 5:
                ((FenmeNiaActivity) owner).onPageSelected(position);
                break;
            default:
                // Kind 2 (profile pager): its screen's owner
                // has not yet said what a page change does there, so nothing happens.
                Log.w("PageCallback", "No page action for kind " + kind);
                break;
        }
    }
}

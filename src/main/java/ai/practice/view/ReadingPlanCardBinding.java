/*
 * Keeps two ReadingPlanCardRecyclerView references, the root and secondaryCard; b() returns
 * rootView, so the first card list is the layout's top view, while the second is reached through
 * its own field.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.selnetix.xiaoyu.companion.ReadingPlanCardRecyclerView;

public final class ReadingPlanCardBinding implements c2.a_2 {
    
    @NonNull
    public final ReadingPlanCardRecyclerView rootView;
    
    @NonNull
    public final ReadingPlanCardRecyclerView secondaryCard;

    public ReadingPlanCardBinding(@NonNull final ReadingPlanCardRecyclerView rootView, 
            @NonNull final ReadingPlanCardRecyclerView secondaryCard) {
        this.rootView = rootView;
        this.secondaryCard = secondaryCard;
    }

    @Override
    @NonNull
    public View b() {
        return rootView;
    }
}

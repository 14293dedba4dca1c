/*
 * Holds references to the analyze screen's root FrameLayout, the tell-me button, the list and a
 * spacer, all supplied by the caller. b() returns the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_composition2_analyze: its root and the child views its screen uses.
 */
public final class AnalyzeBinding implements c2.a_2 {

    public final FrameLayout root;

    public final LinearLayoutCompat btnTellMe;

    public final RecyclerView rvList;

    public final Space spaceMiddle;

    /**
     * No lookup happens here; the views arrive already found, and this only stores them.
     */
    public AnalyzeBinding(FrameLayout root, LinearLayoutCompat btnTellMe, RecyclerView rvList, Space spaceMiddle) {
        this.root = root;
        this.btnTellMe = btnTellMe;
        this.rvList = rvList;
        this.spaceMiddle = spaceMiddle;
    }

    @Override
    public View b() {
        return root;
    }
}

/*
 * Scroll listener that asks one screen to recheck its selection on every scroll callback, with
 * kind choosing the screen. Kind 3 calls the static selectVisiblePart of
 * Composition2AnalyzeActivity. Every other kind casts owner to CompositionCorrectResultFragment,
 * so a mismatched owner throws ClassCastException on scroll. The update runs whatever dx and dy
 * are.
 */
package androidx.recyclerview.widget;

import app.composition.correct.CompositionCorrectResultFragment;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;

/**
 * Obfuscated scroll listener of the other app version, by kind: 3 keeps the analysis screen's part
 * selection on the row under its header line, 4 the correct-result list's selection on the row
 * under its anchor line, each time the list moves.
 */
public final class A_2 extends B0_2 {
    public final Object owner;
    public final int kind;

    public A_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (kind) {
            case 3:
                Composition2AnalyzeActivity.selectVisiblePart((Composition2AnalyzeActivity) owner);
                break;
            default:
                CompositionCorrectResultFragment.updateSelectedItem((CompositionCorrectResultFragment) owner);
                break;
        }
    }
}

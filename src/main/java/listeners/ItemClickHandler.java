/*
 * Turns a click on a board option into an answer. The clicked item is cast to WordChoice and given
 * to the board manager's onOptionSelected. When the manager is a VelroBexAnimManager, it also gets
 * onItemClick with the same choice and position. The adapter's selectedPosition decides whether a
 * click counts at all.
 */
package listeners;

import android.view.View;

import com.selnetix.xiaoyu.ai.manager.VelroBexAnimManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexBoardManager;

import app.dialog.SelectableListAdapter;
import app.practice.upload.WordChoice;
import listener.ItemClickListener;

/**
 * Click on an option of the practice board (kind 3 the explanation list, kind 4 the picture
 * grid): the board marks the choice and plays its sound, then the manager takes it as the answer.
 */
public final class ItemClickHandler implements ItemClickListener {
    public final int kind;
    public final SelectableListAdapter adapter;
    public final VelroBexBoardManager manager;

    public ItemClickHandler(int kind, SelectableListAdapter adapter, VelroBexBoardManager manager) {
        this.kind = kind;
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Once an option is chosen the others no longer react.
        if (adapter.selectedPosition >= 0) {
            return;
        }
        // The cast throws ClassCastException if the adapter holds items other than WordChoice.
        WordChoice choice = (WordChoice) item;
        manager.onOptionSelected(choice, position);
        // Only the animated manager gets this second call, after onOptionSelected has run.
        if (manager instanceof VelroBexAnimManager) {
            ((VelroBexAnimManager) manager).onItemClick(choice, position);
        }
    }
}

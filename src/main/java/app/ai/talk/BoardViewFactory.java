/*
 * Builds list parts for the practice board: each get() returns a new adapter or layout manager
 * chosen by the action code, and layout managers use the board manager's provider activity as
 * their context. Codes 0 and 2 make text and image adapters whose item clicks go to an
 * ItemClickHandler that holds both the adapter and the manager. Codes 1 and 3 make a vertical list
 * and a two-column grid, and code 4 wraps the manager's message list. Any other code, including
 * negatives, makes a centered, wrapping flexbox layout.
 */
package app.ai.talk;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.practice.upload.AiPracticeBoardAdapter;
import app.practice.upload.AiPracticeImageAdapter;
import app.practice.upload.AiPracticeTextAdapter;
import app.callback.ValueSupplier;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexBoardManager;
import listeners.ItemClickHandler;
import app.practice.upload.SizedListAdapter;

import java.util.ArrayList;

public final class BoardViewFactory implements ValueSupplier {
    public final int action;
    public final VelroBexBoardManager manager;

    public BoardViewFactory(VelroBexBoardManager velroBexBoardManager, int i) {
        this.action = i;
        this.manager = velroBexBoardManager;
    }

    @Override
    public final Object get() {
        VelroBexBoardManager manager = this.manager;
        switch (this.action) {
            case 0: {
                SizedListAdapter adapter = new AiPracticeTextAdapter();
                // The adapter is created first so the handler can hold it; this handler gets code
                // 3, and the image adapter's handler below gets code 4.
                adapter.setItemClickListener(new ItemClickHandler(3, adapter, manager));
                return adapter;
            }
            case 1:
                // LinearLayoutManager built from a context alone lays items out vertically.
                return new LinearLayoutManager(manager.getProvider().activity);
            case 2: {
                SizedListAdapter adapter = new AiPracticeImageAdapter();
                adapter.setItemClickListener(new ItemClickHandler(4, adapter, manager));
                return adapter;
            }
            case 3:
                // A span count of 2 places two items in each grid row.
                return new GridLayoutManager(manager.getProvider().activity, 2);
            case 4: {
                // The adapter gets the manager's own list of board messages (addMessage), so later
                // changes to messages affect what it shows.
                ArrayList items = manager.messages;
                return new AiPracticeBoardAdapter(items);
            }
            default: {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(manager.getProvider().activity);
                // Flexbox constants: direction 0 is row, wrap 1 lets items move onto new lines,
                // and justify 2 and align 2 center items on both axes.
                layoutManager.setFlexDirection(0);
                layoutManager.setFlexWrap(1);
                layoutManager.setJustifyContent(2);
                layoutManager.setAlignItems(2);
                return layoutManager;
            }
        }
    }
}

/*
 * Holds the four views of a titled message bubble and returns the FrameLayout as the root. The
 * fields are set once in the constructor and are marked non-null, so code can bind the title and
 * message without checks. The class is not final, so LatexBubbleBinding reuses the same fields.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_ai_practice_board_title_msg (a titled message bubble of the practice board), built by
 * AiPracticeBoardAdapter; LatexBubbleBinding is the same views of its formula bubble.
 */
public class BubbleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayoutCompat layoutMessage;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The caller finds the views; this class does no lookups of its own.
     */
    public BubbleBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat layoutMessage, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        this.rootFrame = rootFrame;
        this.layoutMessage = layoutMessage;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }
}

/*
 * The same views as BubbleBinding under a separate type, so code can tell a formula bubble from a
 * plain one by its class while binding both the same way.
 */
package binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding of layout app_item_ai_practice_board_latex (a titled formula bubble of the practice board), built by
 * AiPracticeBoardAdapter: the views of BubbleBinding.
 */
public final class LatexBubbleBinding extends BubbleBinding {

    /**
     * Passes all four views to BubbleBinding unchanged.
     */
    public LatexBubbleBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat layoutMessage, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
        super(rootFrame, layoutMessage, tvMessage, tvTitle);
    }
}

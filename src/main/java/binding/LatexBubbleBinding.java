package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout app_item_ai_practice_board_latex (a titled formula bubble of the practice board), built by AiPracticeBoardAdapter.
 */
public final class LatexBubbleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final LinearLayoutCompat layoutMessage;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    public LatexBubbleBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat layoutMessage, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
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

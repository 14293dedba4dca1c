/*
 * Holds the views of one model-condition item: a ConstraintLayout with a voice-input button, text,
 * a DashedView and a dot. b() returns that layout, and the constructor only stores the views.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drametro.views.DashedView;

/**
 * View binding of app_item_composition2_model_condition: its root and the child views its screen uses.
 */
public final class ModelConditionBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatImageView btnVoiceInput;

    public final AppCompatTextView tvContent;

    public final DashedView viewDash;

    public final View viewDot;

    public ModelConditionBinding(ConstraintLayout root, AppCompatImageView btnVoiceInput, AppCompatTextView tvContent, DashedView viewDash, View viewDot) {
        this.root = root;
        this.btnVoiceInput = btnVoiceInput;
        this.tvContent = tvContent;
        this.viewDash = viewDash;
        this.viewDot = viewDot;
    }

    /**
     * b() is the only root accessor in this class; there is no getRoot().
     */
    @Override
    public View b() {
        return root;
    }
}

/*
 * Holds one word row of a unit card: the word, its index text and a flag image, all inside the
 * ConstraintLayout named target, which getRoot returns.
 */
package ai.practice.view;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one word row of the English unit card: word, index and learned flag.
 */
public final class UnitCardItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout target;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView indexView;

    /**
     * Set its visibility or drawable to mark the word; nothing in this binding changes it.
     */
    @NonNull
    public final AppCompatImageView rightFlag;

    public UnitCardItemBinding(@NonNull ConstraintLayout target, @NonNull TextView contentView, @NonNull TextView indexView, @NonNull AppCompatImageView rightFlag) {
        this.target = target;
        this.contentView = contentView;
        this.indexView = indexView;
        this.rightFlag = rightFlag;
    }

    @NonNull
    @Override
    public View getRoot() {
        return target;
    }
}

/*
 * Holds the summary row at the top of a result screen: a single picture and a picture list, an
 * in-progress marker made of an image and a text, two labels in their own layout, the date, title,
 * result title and description, and a divider with a Space. The constructor only stores the
 * fourteen views it is given and checks none of them; getRoot() returns the LinearLayoutCompat
 * root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the result screen's summary row: picture(s), in-progress marker, labels, date, result title and description.
 */
public final class ResultTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final AppCompatImageView ivRecordInProgress;

    @NonNull
    public final LinearLayoutCompat layoutLabels;

    @NonNull
    public final RecyclerView rvPictures;

    /**
     * spaceLine is an android.widget.Space, which takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spaceLine;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvFirstLabel;

    @NonNull
    public final AppCompatTextView tvRecordInProgress;

    @NonNull
    public final AppCompatTextView tvResultDesc;

    @NonNull
    public final AppCompatTextView tvResultTitle;

    @NonNull
    public final AppCompatTextView tvSecondLabel;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    /**
     * Seven parameters are AppCompatTextView, two are AppCompatImageView, and root and
     * layoutLabels are both LinearLayoutCompat, so only the order ties each argument to its field;
     * the text views follow alphabetical order from tvDate to tvTitle.
     */
    public ResultTopBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView ivPicture, @NonNull AppCompatImageView ivRecordInProgress, @NonNull LinearLayoutCompat layoutLabels, @NonNull RecyclerView rvPictures, @NonNull Space spaceLine, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFirstLabel, @NonNull AppCompatTextView tvRecordInProgress, @NonNull AppCompatTextView tvResultDesc, @NonNull AppCompatTextView tvResultTitle, @NonNull AppCompatTextView tvSecondLabel, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.root = root;
        this.ivPicture = ivPicture;
        this.ivRecordInProgress = ivRecordInProgress;
        this.layoutLabels = layoutLabels;
        this.rvPictures = rvPictures;
        this.spaceLine = spaceLine;
        this.tvDate = tvDate;
        this.tvFirstLabel = tvFirstLabel;
        this.tvRecordInProgress = tvRecordInProgress;
        this.tvResultDesc = tvResultDesc;
        this.tvResultTitle = tvResultTitle;
        this.tvSecondLabel = tvSecondLabel;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

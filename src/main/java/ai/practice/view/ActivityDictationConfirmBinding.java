/*
 * Gathers the dictation confirm screen's views into final fields. inflate builds a binding from
 * app_activity_dictation_confirm, finding each view that layout has by id and passing null for the
 * rest. The constructor copies each shared view into all of its alias fields and looks up the two
 * order buttons itself. b() returns the root view.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the dictation confirm screen (word list, word input, type toggles and start buttons);
 * the screen's code names some views under more than one field, which all hold the same view.
 */
public class ActivityDictationConfirmBinding implements c2.a_2 {

    /**
     * The layout's root. b() returns it, and the constructor searches under it for the two order
     * buttons.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnConfirmInput;

    @NonNull
    public final AppCompatTextView btnCreateTask;

    @NonNull
    public final AppCompatTextView btnOrder;

    @NonNull
    public final AppCompatImageView btnRemoveInput;

    @NonNull
    public final AppCompatTextView btnSpeed;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final AppCompatTextView btnTip;

    /** The word input; also named etInput, inputEdit, inputView and wordInput. */
    @NonNull
    public final AppCompatEditText etEdit;

    /**
     * The same object as etEdit, so text or listeners set through either name act on one view.
     */
    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final AppCompatEditText inputView;

    @NonNull
    public final AppCompatEditText wordInput;

    /**
     * A ConstraintLayout Flow helper only positions the views it references and does not contain
     * them, so those buttons are still found under root.
     */
    @NonNull
    public final Flow flowTopButtons;

    /** The single-character toggle; also named ivOptionFirst, singleCharToggle and singleSelectView. */
    @NonNull
    public final AppCompatImageView ivSelect1;

    /**
     * Assigned the same reference as ivSelect1; comparing the two with == is always true.
     */
    @NonNull
    public final AppCompatImageView ivOptionFirst;

    @NonNull
    public final AppCompatImageView singleCharToggle;

    @NonNull
    public final AppCompatImageView singleSelectView;

    /** The multi-character toggle; also named ivOptionSecond, multiCharToggle and multiSelectView. */
    @NonNull
    public final AppCompatImageView ivSelect2;

    @NonNull
    public final AppCompatImageView ivOptionSecond;

    @NonNull
    public final AppCompatImageView multiCharToggle;

    @NonNull
    public final AppCompatImageView multiSelectView;

    @NonNull
    public final FrameLayout layoutEdit;

    /** The word list; also named wordRecycler. */
    @NonNull
    public final RecyclerView rvWords;

    /**
     * The same RecyclerView as rvWords, so an adapter set through one name is the adapter seen
     * through the other.
     */
    @NonNull
    public final RecyclerView wordRecycler;

    /** The single-character count; also named singleCountView. */
    @NonNull
    public final AppCompatTextView tvCount1;

    /**
     * An alias of tvCount1, assigned in the constructor from the same argument.
     */
    @NonNull
    public final AppCompatTextView singleCountView;

    /** The multi-character count; also named multiCountView. */
    @NonNull
    public final AppCompatTextView tvCount2;

    /**
     * An alias of tvCount2, assigned in the constructor from the same argument.
     */
    @NonNull
    public final AppCompatTextView multiCountView;

    /** The summary line; also named summaryView. */
    @NonNull
    public final AppCompatTextView tvSubTitle;

    /**
     * An alias of tvSubTitle, so updating the summary through either name changes one view.
     */
    @NonNull
    public final AppCompatTextView summaryView;

    /** The other version's order toggles (按顺序听写 / 乱序听写), one shown at a time; only in its layout. */
    public final AppCompatTextView btnOderSequence;

    /**
     * Found by btn_oder_random in the constructor. findViewById returns null when root has no view
     * with that id, so the field can be null on any construction path.
     */
    public final AppCompatTextView btnOderRandom;

    /**
     * The other version's dictation confirm screen (app_activity_dictation_confirm): the views it uses; the
     * Chinese screen's play settings, type toggles and task button are not in it (null).
     */
    @NonNull
    public static ActivityDictationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached. The cast fails with a ClassCastException if
        // the layout's root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.app_activity_dictation_confirm, null, false);
        // The arguments follow the constructor's parameter order exactly. A findViewById that
        // finds nothing yields null instead of an error, so a missing id shows up only when that
        // field is used.
        return new ActivityDictationConfirmBinding(root, root.findViewById(R.id.btn_confirm_input), null, null,
                root.findViewById(R.id.btn_remove_input), null, root.findViewById(R.id.btn_start), null,
                root.findViewById(R.id.et_edit), null, null, null, root.findViewById(R.id.layout_edit),
                root.findViewById(R.id.rv_words), null, null, root.findViewById(R.id.tv_sub_title));
    }

    public ActivityDictationConfirmBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnConfirmInput,
            @NonNull AppCompatTextView btnCreateTask, @NonNull AppCompatTextView btnOrder,
            @NonNull AppCompatImageView btnRemoveInput, @NonNull AppCompatTextView btnSpeed,
            @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView btnTip, @NonNull AppCompatEditText etEdit,
            @NonNull Flow flowTopButtons, @NonNull AppCompatImageView ivSelect1, @NonNull AppCompatImageView ivSelect2,
            @NonNull FrameLayout layoutEdit, @NonNull RecyclerView rvWords, @NonNull AppCompatTextView tvCount1,
            @NonNull AppCompatTextView tvCount2, @NonNull AppCompatTextView tvSubTitle) {
        // Each view is stored once, and the alias assignments below reuse the same references, so
        // etEdit == wordInput and rvWords == wordRecycler hold for every instance.
        this.root = root;
        this.btnConfirmInput = btnConfirmInput;
        this.btnCreateTask = btnCreateTask;
        this.btnOrder = btnOrder;
        this.btnRemoveInput = btnRemoveInput;
        this.btnSpeed = btnSpeed;
        this.btnStart = btnStart;
        this.btnTip = btnTip;
        this.etEdit = etEdit;
        this.etInput = etEdit;
        this.inputEdit = etEdit;
        this.inputView = etEdit;
        this.wordInput = etEdit;
        this.flowTopButtons = flowTopButtons;
        this.ivSelect1 = ivSelect1;
        this.ivOptionFirst = ivSelect1;
        this.singleCharToggle = ivSelect1;
        this.singleSelectView = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivOptionSecond = ivSelect2;
        this.multiCharToggle = ivSelect2;
        this.multiSelectView = ivSelect2;
        this.layoutEdit = layoutEdit;
        this.rvWords = rvWords;
        this.wordRecycler = rvWords;
        this.tvCount1 = tvCount1;
        this.singleCountView = tvCount1;
        this.tvCount2 = tvCount2;
        this.multiCountView = tvCount2;
        this.tvSubTitle = tvSubTitle;
        this.summaryView = tvSubTitle;
        // These two are looked up under root instead of being passed in, so both inflate and
        // direct construction fill them from whatever root is given.
        this.btnOderSequence = root.findViewById(R.id.btn_oder_sequence);
        this.btnOderRandom = root.findViewById(R.id.btn_oder_random);
    }

    @Override
    @NonNull
    public View b() {
        // Returns the same root that was passed to the constructor.
        return root;
    }
}

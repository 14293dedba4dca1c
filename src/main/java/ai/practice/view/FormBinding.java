/*
 * Holds the views of a form screen: a ConstraintLayout root, five AppCompatTextView controls, an
 * AppCompatEditText, a ConstraintLayout Group and one more text. Each child is stored twice, once
 * under a generic name and once under a name matching its layout id, so readers of either name get
 * the same object. Both names are final and set from the same constructor argument, so they cannot
 * diverge after construction. getRoot returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout 表单绑定：多行文本、输入框与分组。
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final AppCompatTextView quaternaryText;

    @NonNull
    public final AppCompatTextView quinaryText;

    @NonNull
    public final AppCompatEditText input;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references, so toggling it
     * shows or hides those views together.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The same views under the names their readers use (the composition input screen's layout ids
     * btn_analyze, btn_camera, btn_model_essay, btn_select_grade, btn_voice, et_content,
     * group_confirm, tv_grade_value).
     */
    public final AppCompatTextView btnAnalyze;
    public final AppCompatTextView btnCamera;
    public final AppCompatTextView btnModelEssay;
    public final AppCompatTextView btnSelectGrade;
    public final AppCompatTextView btnVoice;
    public final AppCompatEditText etContent;
    public final Group groupConfirm;
    public final AppCompatTextView tvGradeValue;

    public FormBinding(@NonNull ConstraintLayout root,
                       @NonNull AppCompatTextView primaryText,
                       @NonNull AppCompatTextView secondaryText,
                       @NonNull AppCompatTextView tertiaryText,
                       @NonNull AppCompatTextView quaternaryText,
                       @NonNull AppCompatTextView quinaryText,
                       @NonNull AppCompatEditText input,
                       @NonNull Group group,
                       @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.input = input;
        this.group = group;
        this.subtitleText = subtitleText;
        // The aliases follow the argument order: primaryText becomes btnAnalyze, secondaryText
        // becomes btnCamera, and so on through subtitleText as tvGradeValue. Reordering the
        // constructor parameters would silently swap which view each alias names.
        this.btnAnalyze = primaryText;
        this.btnCamera = secondaryText;
        this.btnModelEssay = tertiaryText;
        this.btnSelectGrade = quaternaryText;
        this.btnVoice = quinaryText;
        this.etContent = input;
        this.groupConfirm = group;
        this.tvGradeValue = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}

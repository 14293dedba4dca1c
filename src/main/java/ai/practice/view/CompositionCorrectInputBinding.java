/*
 * Holds the views of the composition correction input screen: the content edit text, the grade
 * text with its select button, the camera, photo, voice and skip buttons, and a ConstraintLayout
 * Group named groupConfirm. A ConstraintLayout Group applies its visibility to every view it
 * references, so toggling groupConfirm shows or hides those views together. The constructor stores
 * the references as given, and b returns the root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * View binding of app_activity_composition_correct_input: its root and the child views its screen uses.
 */
public final class CompositionCorrectInputBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCamera;

    public final AppCompatTextView btnSelectGrade;

    public final AppCompatTextView btnSkip;

    public final AppCompatTextView btnTakePhoto;

    public final AppCompatTextView btnVoice;

    public final AppCompatEditText etContent;

    public final Group groupConfirm;

    public final AppCompatTextView tvGrade;

    public CompositionCorrectInputBinding(ConstraintLayout root, AppCompatTextView btnCamera, AppCompatTextView btnSelectGrade, AppCompatTextView btnSkip, AppCompatTextView btnTakePhoto, AppCompatTextView btnVoice, AppCompatEditText etContent, Group groupConfirm, AppCompatTextView tvGrade) {
        this.root = root;
        this.btnCamera = btnCamera;
        this.btnSelectGrade = btnSelectGrade;
        this.btnSkip = btnSkip;
        this.btnTakePhoto = btnTakePhoto;
        this.btnVoice = btnVoice;
        this.etContent = etContent;
        this.groupConfirm = groupConfirm;
        this.tvGrade = tvGrade;
    }

    @Override
    public View b() {
        return root;
    }
}

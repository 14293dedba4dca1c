/*
 * Holds the views of a layout that comes in two forms, one rooted in a ConstraintLayout and one in
 * a FrameLayout, and exposes each child under a generic name and under the names its callers use.
 * The constructor chosen fixes layoutType, and b() and getConstraintContainer both switch on it to
 * cast the shared rootView back to the matching container type. Several alias fields point at one
 * view object, so a change made through one name shows under every other name of that view.
 */
package ai.practice.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComplexFrameBinding implements c2.a_2 {

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View footerView;

    @NonNull
    public final View actionView;

    @NonNull
    public final View badgeView;

    /** The same views under the names the practice's intro overlay and the record menu use. */
    public final View ivIntroView;
    public final View btnIntroVideo;
    public final AppCompatTextView btnDelete;
    public final View btnFixedResult;
    public final View btnFixedResultLine;
    public final View btnReport;
    /** The record menu's restart entry (the FrameLayout form's text view; null in the other form). */
    public final AppCompatTextView btnRestart;

    /**
     * Builds the ConstraintLayout form, taking layoutType from the caller; it should be 0 or 1
     * here, because b() casts rootView to FrameLayout for every other value.
     */
    public ComplexFrameBinding(@NonNull final ConstraintLayout rootLayout,
                               @NonNull final AppCompatTextView titleView,
                               @NonNull final AppCompatImageView contentView,
                               @NonNull final View footerView,
                               @NonNull final View actionView,
                               @NonNull final View badgeView,
                               final int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootLayout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.ivIntroView = contentView;
        this.btnIntroVideo = actionView;
        this.btnDelete = titleView;
        this.btnFixedResult = footerView;
        this.btnFixedResultLine = contentView;
        this.btnReport = actionView;
        // badgeView is typed as a plain View in this constructor, so the restart alias is filled
        // only when the passed view is an AppCompatTextView and is null otherwise.
        this.btnRestart = badgeView instanceof AppCompatTextView ? (AppCompatTextView) badgeView : null;
    }

    public ComplexFrameBinding(@NonNull final FrameLayout rootLayout,
                               @NonNull final AppCompatTextView titleView,
                               @NonNull final AppCompatTextView footerView,
                               @NonNull final View contentView,
                               @NonNull final AppCompatTextView actionView,
                               @NonNull final AppCompatTextView badgeView) {
        // Layout type 2 is the one rooted in a FrameLayout
        this.layoutType = 2;
        this.rootView = rootLayout;
        this.titleView = titleView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.badgeView = badgeView;
        this.ivIntroView = contentView;
        this.btnIntroVideo = actionView;
        this.btnDelete = titleView;
        this.btnFixedResult = footerView;
        this.btnFixedResultLine = contentView;
        this.btnReport = actionView;
        this.btnRestart = badgeView;
    }

    @Override
    @NonNull
    public View b() {
        // Types 0 and 1 go through getConstraintContainer; every other value, including the 2 set
        // by the FrameLayout constructor, is cast to FrameLayout.
        return switch (layoutType) {
            case 0 -> getConstraintContainer();
            case 1 -> getConstraintContainer();
            default -> (FrameLayout) rootView;
        };
    }

    /**
     * Casts rootView to ConstraintLayout for every layoutType, so on a binding built by the
     * FrameLayout constructor this throws ClassCastException; call it only for types 0 and 1.
     */
    @NonNull
    public ConstraintLayout getConstraintContainer() {
        return switch (layoutType) {
            case 0 -> (ConstraintLayout) rootView;
            default -> (ConstraintLayout) rootView;
        };
    }

    // Selects which layout this binding was created for
    public final int layoutType;
}

/*
 * Collects the views of the mine tab so its owner can set the profile texts, the avatar and the
 * history counts, and can wire the menu buttons, all by field. The history block arrives as its
 * own nested binding rather than as single views. Both b() and getRoot() return the same
 * FrameLayout root, so either call serves for attaching the tab.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import c2.a_2;

/**
 * View binding of app_fragment_tab_mine: the "mine" tab (profile header, menu buttons, the
 * teacher-controller card and the practice history counts of app_layout_mine_info_history).
 */
public final class TabMineBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatTextView btnAccount;

    /**
     * Typed as plain View, not as a text view, so only base View calls such as listeners and
     * visibility work on it without a cast.
     */
    public final View btnMathHistory;

    public final View btnNotebook;

    public final AppCompatTextView btnPersonal;

    public final AppCompatImageView btnScan;

    public final AppCompatTextView btnSchool;

    public final AppCompatTextView btnSetting;

    public final AppCompatTextView btnShare;

    public final View btnTeacherController;

    public final View btnTextRecord;

    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so show or
     * hide the teacher-controller card through this field rather than view by view.
     */
    public final Group groupTeacherController;

    /** The included history counts (dictNum, dict_title, textNum, text_title, wordNum, word_title). */
    public final AiPracticeBinding historyLy;

    public final AppCompatImageView ivAvatar;

    public final AppCompatTextView tvGrade;

    public final AppCompatTextView tvName;

    public TabMineBinding(FrameLayout root, AppCompatTextView btnAccount, View btnMathHistory, View btnNotebook, AppCompatTextView btnPersonal, AppCompatImageView btnScan, AppCompatTextView btnSchool, AppCompatTextView btnSetting, AppCompatTextView btnShare, View btnTeacherController, View btnTextRecord, Group groupTeacherController, AiPracticeBinding historyLy, AppCompatImageView ivAvatar, AppCompatTextView tvGrade, AppCompatTextView tvName) {
        this.root = root;
        this.btnAccount = btnAccount;
        this.btnMathHistory = btnMathHistory;
        this.btnNotebook = btnNotebook;
        this.btnPersonal = btnPersonal;
        this.btnScan = btnScan;
        this.btnSchool = btnSchool;
        this.btnSetting = btnSetting;
        this.btnShare = btnShare;
        this.btnTeacherController = btnTeacherController;
        this.btnTextRecord = btnTextRecord;
        this.groupTeacherController = groupTeacherController;
        this.historyLy = historyLy;
        this.ivAvatar = ivAvatar;
        this.tvGrade = tvGrade;
        this.tvName = tvName;
    }

    /**
     * Returns root; getRoot below returns the same object.
     */
    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}

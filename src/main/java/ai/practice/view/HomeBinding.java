/*
 * Holds the home tab's views, including a nested LayoutTeacherBinding for the teacher header, so
 * tab code reaches the header views through layoutTeacher and not through fields of its own. The
 * class is not final, so a subclass may extend it. b() and getRoot() both return root.
 */
package ai.practice.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import c2.a_2;

/**
 * View binding of the home tab (app_fragment_tab_home): the top buttons, the teacher header and
 * the function and section lists.
 */
public class HomeBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCamera;

    public final AppCompatTextView btnDoHomework;

    public final AppCompatImageView btnHelp;

    public final AppCompatImageView btnNotification;

    public final AppCompatTextView btnSkill;

    public final AppBarLayout appBarLayout;

    /**
     * The nested binding arrives ready-made and can be built with LayoutTeacherBinding.bind on the
     * included header view. This class does not check that its rootView lies inside root.
     */
    public final LayoutTeacherBinding layoutTeacher;

    /** The section list (rv_list). */
    public final RecyclerView rvHome;

    /** The quick-function row (rv_quick). */
    public final RecyclerView rvFunction;

    /**
     * tvNotificationCount is a view apart from btnNotification, so the count text and the
     * notification button are set independently.
     */
    public final AppCompatTextView tvNotificationCount;

    /**
     * Arguments are stored in declaration order. rvHome and rvFunction have the same type, so
     * swapping them compiles but silently mixes up the section list and the quick-function row.
     */
    public HomeBinding(ConstraintLayout root, AppCompatTextView btnCamera, AppCompatTextView btnDoHomework,
                       AppCompatImageView btnHelp, AppCompatImageView btnNotification, AppCompatTextView btnSkill,
                       AppBarLayout appBarLayout, LayoutTeacherBinding layoutTeacher, RecyclerView rvHome,
                       RecyclerView rvFunction, AppCompatTextView tvNotificationCount) {
        this.root = root;
        this.btnCamera = btnCamera;
        this.btnDoHomework = btnDoHomework;
        this.btnHelp = btnHelp;
        this.btnNotification = btnNotification;
        this.btnSkill = btnSkill;
        this.appBarLayout = appBarLayout;
        this.layoutTeacher = layoutTeacher;
        this.rvHome = rvHome;
        this.rvFunction = rvFunction;
        this.tvNotificationCount = tvNotificationCount;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}

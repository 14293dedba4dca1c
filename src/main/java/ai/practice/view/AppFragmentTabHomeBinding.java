/*
 * Extends HomeBinding for the home tab: the constructor passes all its views to the parent and
 * also keeps rvList, rvQuick and layoutFirstPage as its own fields. The teacher header arrives as
 * a TopicChatBinding, and only its root view reaches the parent, rebound by
 * LayoutTeacherBinding.bind. The parent therefore gets a second binding over the same header
 * views.
 */
package ai.practice.view;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The home tab's binding as HomeTabInflater builds it; the included teacher header is bound again
 * as a {@link LayoutTeacherBinding}. rvList is the section list, rvQuick the quick-function row.
 */
public final class AppFragmentTabHomeBinding extends HomeBinding {

    /**
     * rvList, rvQuick and layoutFirstPage hold the same objects that were handed to super.
     */
    public final RecyclerView rvList;

    public final RecyclerView rvQuick;

    public final AppBarLayout layoutFirstPage;

    public AppFragmentTabHomeBinding(ConstraintLayout root, AppCompatTextView btnCamera, AppCompatTextView btnDoHomework,
                                     AppCompatImageView btnHelp, AppCompatImageView btnNotification, AppCompatTextView btnSkill,
                                     AppBarLayout layoutFirstPage, TopicChatBinding teacherBinding, RecyclerView rvList,
                                     RecyclerView rvQuick, AppCompatTextView tvNotificationCount) {
        // Java requires super to run first, so the teacher root is rebound inside the call itself;
        // teacherBinding must not be null, because its b() is called here.
        super(root, btnCamera, btnDoHomework, btnHelp, btnNotification, btnSkill, layoutFirstPage,
                LayoutTeacherBinding.bind(teacherBinding.b()), rvList, rvQuick, tvNotificationCount);
        this.rvList = rvList;
        this.rvQuick = rvQuick;
        this.layoutFirstPage = layoutFirstPage;
    }
}

/*
 * Builds the home tab's view binding from a LayoutInflater. The shared inflater instance receives
 * a LayoutInflater through invoke, which inflates the home tab layout with no parent. It then
 * checks each required child ID in a fixed order, passing the ID and the inflated root to b_2.p
 * and stopping at the first null result. When every check passes, the root, the found views and a
 * TopicChatBinding bound to the teacher view are packed into an AppFragmentTabHomeBinding.
 * Otherwise a NullPointerException names the first missing ID.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentTabHomeBinding;
import ai.practice.view.TopicChatBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.StatusBar;
import com.bytedance.common.wschannel.utils.b_2;

public final class HomeTabInflater extends C5.i_2 implements B5.l_2 {
    /**
     * Shared instance; the arity 1, the binding class, the method name "inflate", its JVM
     * signature and the trailing 0 are passed unchanged to the C5.i_2 constructor.
     */
    public static final HomeTabInflater inflater = new HomeTabInflater(1, AppFragmentTabHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTabHomeBinding;", 0);

    public HomeTabInflater(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    /**
     * The argument must be a LayoutInflater; any other type fails the cast before anything is
     * inflated.
     */
    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // Inflated with a null parent and attachToRoot false, so the returned view is the layout's
        // own root and is not added to any container.
        View inflate = layoutInflater.inflate(R.layout.app_fragment_tab_home, null, false);
        // i is updated before every lookup so that, whichever check fails, it still holds the ID
        // that was missing when control reaches the error path at the end.
        int i = R.id.btn_camera;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_camera, inflate);
        if (appCompatTextView != null) {
            i = R.id.btn_do_homework;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.btn_do_homework, inflate);
            if (appCompatTextView2 != null) {
                i = R.id.btnHelp;
                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.btnHelp, inflate);
                if (appCompatImageView != null) {
                    i = R.id.btn_notification;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(R.id.btn_notification, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.btn_skill;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R.id.btn_skill, inflate);
                        if (appCompatTextView3 != null) {
                            i = R.id.layout_first_page;
                            AppBarLayout appBarLayout = (AppBarLayout) b_2.p(R.id.layout_first_page, inflate);
                            if (appBarLayout != null) {
                                i = R.id.layout_pager;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) b_2.p(R.id.layout_pager, inflate);
                                if (coordinatorLayout != null) {
                                    i = R.id.layout_teacher;
                                    // The teacher area is a nested layout, so it is wrapped by
                                    // TopicChatBinding.bind and that binding object, not the view,
                                    // is what the result stores.
                                    View teacherView = b_2.p(R.id.layout_teacher, inflate);
                                    if (teacherView != null) {
                                        TopicChatBinding teacherBinding = TopicChatBinding.bind(teacherView);
                                        i = R.id.rv_list;
                                        RecyclerView recyclerView = (RecyclerView) b_2.p(R.id.rv_list, inflate);
                                        if (recyclerView != null) {
                                            i = R.id.rv_quick;
                                            RecyclerView recyclerView2 = (RecyclerView) b_2.p(R.id.rv_quick, inflate);
                                            if (recyclerView2 != null) {
                                                i = R.id.space_notification_location;
                                                Space space = (Space) b_2.p(R.id.space_notification_location, inflate);
                                                if (space != null) {
                                                    i = R.id.status_bar;
                                                    StatusBar statusBar = (StatusBar) b_2.p(R.id.status_bar, inflate);
                                                    if (statusBar != null) {
                                                        i = R.id.tv_notification_count;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(R.id.tv_notification_count, inflate);
                                                        if (appCompatTextView4 != null) {
                                                            i = R.id.tv_top_title;
                                                            // This view only has to be present for inflation to
                                                            // succeed; the constructor below takes no reference
                                                            // to it, as with the pager, space and status bar
                                                            // views.
                                                            if (((AppCompatTextView) b_2.p(R.id.tv_top_title, inflate)) != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top-level element has to be one or this
                                                                // cast throws ClassCastException.
                                                                return new AppFragmentTabHomeBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatImageView2, appCompatTextView3, appBarLayout, teacherBinding, recyclerView, recyclerView2, appCompatTextView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed check. Example: if btn_skill is absent, the first four
        // checks pass, i was last set to R.id.btn_skill, and the message ends with that ID's full
        // resource name as returned by getResourceName.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

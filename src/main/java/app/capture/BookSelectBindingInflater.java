/*
 * Turns a LayoutInflater into an AppFragmentBookSelectBinding for the book-select fragment layout.
 * INSTANCE is the one shared object, built with the binding class and the inflate name and
 * signature. invoke inflates the layout detached from any parent and looks up the required child
 * views by id in a fixed order. It then either builds the binding or throws, naming the first id
 * that came back null.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppFragmentBookSelectBinding;

import B5.l_2;

import C5.i_2;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.StatusBar;
import w1.a_2;

public final class BookSelectBindingInflater extends i_2 implements l_2 {
    public static final BookSelectBindingInflater INSTANCE = new BookSelectBindingInflater(1, AppFragmentBookSelectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentBookSelectBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        a_2.o(layoutInflater, "p0");
        // The layout is inflated with no parent and attachToRoot false, and the root is later cast
        // to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.app_fragment_book_select, null, false);
        // i starts at btnBack, so a null back button reaches the throw with its id already set;
        // each later failed check overwrites i before falling through.
        int i = R.id.btnBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.btnBack, inflate);
        if (appCompatImageView != null) {
            // layout_container only has to be present; it is not passed into the binding.
            if (((FrameLayout) b_2.p(R.id.layout_container, inflate)) != null) {
                StatusBar statusBar = (StatusBar) b_2.p(R.id.status_bar, inflate);
                if (statusBar != null) {
                    AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.title, inflate);
                    if (appCompatTextView != null) {
                        return new AppFragmentBookSelectBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView);
                    }
                    i = R.id.title;
                } else {
                    i = R.id.status_bar;
                }
            } else {
                i = R.id.layout_container;
            }
        }
        // If title is null, for example, i holds R.id.title and the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BookSelectBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}

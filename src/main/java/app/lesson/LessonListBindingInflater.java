/*
 * Inflates the lesson list screen layout and wraps its views in an AppActivityLessonListBinding. A
 * shared INSTANCE acts as a one-argument function: invoke takes a LayoutInflater, inflates the
 * layout without a parent, then looks up each required child id in a fixed order. The first lookup
 * that yields null stops the chain and becomes a NullPointerException naming that id's resource. A
 * layout edit that drops or renames any of these ids therefore fails at inflation time rather than
 * later.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.UnaryFunction;
import runtime.Checks;
import databinding.LessonListBinding;
import app.reference.MethodReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.progress.XProgressView;
import com.drametro.views.StatusBar;

public final class LessonListBindingInflater extends MethodReference implements UnaryFunction {
    /**
     * Describes the referenced inflate method to MethodReference through arity 1, the owning
     * binding class, the method name and its JVM signature, with flags 0.
     */
    public static final LessonListBindingInflater INSTANCE = new LessonListBindingInflater(1, AppActivityLessonListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityLessonListBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Checks.checkParameterNotNull(layoutInflater, "p0");
        // With a null parent and attachToRoot false, LayoutInflater returns the layout root
        // itself, detached from any parent.
        View root = layoutInflater.inflate(R.layout.app_activity_lesson_list, null, false);
        // i is reassigned just before each lookup, so when one fails it still holds the id of the
        // view that was missing.
        int i = R.id.btnChooseArticle;
        View btnChooseArticle = b_2.p(i, root);
        if (btnChooseArticle != null) {
            i = R.id.chooseArticle;
            // Each cast runs before its null check, so a view that exists under the expected id
            // but has another class throws ClassCastException instead of the missing-view error.
            AppCompatTextView chooseArticle = (AppCompatTextView) b_2.p(i, root);
            if (chooseArticle != null) {
                i = R.id.group_error;
                Group group_error = (Group) b_2.p(i, root);
                if (group_error != null) {
                    i = R.id.headImage;
                    AppCompatImageView headImage = (AppCompatImageView) b_2.p(i, root);
                    if (headImage != null) {
                        i = R.id.iv_book_image;
                        AppCompatImageView iv_book_image_image = (AppCompatImageView) b_2.p(i, root);
                        if (iv_book_image_image != null) {
                            i = R.id.iv_error_refresh;
                            AppCompatImageView iv_error_refresh_image = (AppCompatImageView) b_2.p(i, root);
                            if (iv_error_refresh_image != null) {
                                i = R.id.learn_progress_title;
                                AppCompatTextView learn_progress_title = (AppCompatTextView) b_2.p(i, root);
                                if (learn_progress_title != null) {
                                    i = R.id.progressBar;
                                    XProgressView progressBar = (XProgressView) b_2.p(i, root);
                                    if (progressBar != null) {
                                        i = R.id.space_header;
                                        Space space_header = (Space) b_2.p(i, root);
                                        if (space_header != null) {
                                            i = R.id.status_bar;
                                            StatusBar status_bar_bar = (StatusBar) b_2.p(i, root);
                                            if (status_bar_bar != null) {
                                                i = R.id.tv_error_hint;
                                                AppCompatTextView tv_error_hint_text = (AppCompatTextView) b_2.p(i, root);
                                                if (tv_error_hint_text != null) {
                                                    i = R.id.tv_error_refresh;
                                                    AppCompatTextView tv_error_refresh_text = (AppCompatTextView) b_2.p(i, root);
                                                    if (tv_error_refresh_text != null) {
                                                        i = R.id.tvGrade;
                                                        AppCompatTextView tv_grade = (AppCompatTextView) b_2.p(i, root);
                                                        if (tv_grade != null) {
                                                            i = R.id.viewPager;
                                                            ViewPager2 viewPager = (ViewPager2) b_2.p(i, root);
                                                            if (viewPager != null) {
                                                                // The root is cast to FrameLayout, so the layout's
                                                                // top element must be a FrameLayout or a subclass of
                                                                // it.
                                                                return new AppActivityLessonListBinding((FrameLayout) root, btnChooseArticle, chooseArticle, group_error, headImage, iv_book_image_image,  learn_progress_title, progressBar, space_header, tv_error_hint_text, tv_grade, viewPager);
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
        // Reached only when a lookup returned null. getResourceName turns the saved id into its
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards all five reference values unchanged to MethodReference.
     */
    public LessonListBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

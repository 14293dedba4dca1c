/*
 * Binds the lesson list screen's views, either from a freshly inflated app_activity_lesson_list or
 * from a view that is already inflated. inflate always inflates without attaching, optionally adds
 * the result to the parent, and then hands it to bind. bind looks up each required child by ID in
 * a fixed order. The first ID that finds nothing stops the lookup and becomes the message of a
 * NullPointerException; if all twelve are found, the constructor stores them, keeping viewPager
 * under a second name as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.common.ui.progress.XProgressView;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the lesson list screen (Chinese lessons, English units): header with book images and grade, progress title and bar, choose-lesson row, the pager of lesson cards and the error hint.
 */
public final class LessonListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView btnChooseArticle;

    @NonNull
    public final AppCompatTextView selectTitle;

    @NonNull
    public final Group groupError;

    @NonNull
    public final AppCompatImageView headImage;

    @NonNull
    public final AppCompatImageView ivBookImage;

    @NonNull
    public final AppCompatTextView progressTitle;

    @NonNull
    public final XProgressView progressBar;

    @NonNull
    public final Space spaceHeader;

    @NonNull
    public final AppCompatTextView tvErrorHint;

    @NonNull
    public final AppCompatTextView tvGrade;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /** The same view as viewPager, under the name other callers use. */
    @NonNull
    public final ViewPager2 recyclerView;

    public LessonListBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView btnChooseArticle, @NonNull AppCompatTextView selectTitle, @NonNull Group groupError, @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView ivBookImage, @NonNull AppCompatTextView progressTitle, @NonNull XProgressView progressBar, @NonNull Space spaceHeader, @NonNull AppCompatTextView tvErrorHint, @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView titleView, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.btnChooseArticle = btnChooseArticle;
        this.selectTitle = selectTitle;
        this.groupError = groupError;
        this.headImage = headImage;
        this.ivBookImage = ivBookImage;
        this.progressTitle = progressTitle;
        this.progressBar = progressBar;
        this.spaceHeader = spaceHeader;
        this.tvErrorHint = tvErrorHint;
        this.tvGrade = tvGrade;
        this.titleView = titleView;
        this.viewPager = viewPager;
        this.recyclerView = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LessonListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attachment, so layout parameters
        // from a parent are not applied to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates app_activity_lesson_list and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static LessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // bind needs this because it casts that root to FrameLayout, and attaching is done by hand
        // just after.
        View root = inflater.inflate(R.layout.app_activity_lesson_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing ID throws while the view is already in the
        // parent.
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_activity_lesson_list; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static LessonListBinding bind(@NonNull View rootView) {
        // id holds the ID being sought at each step; when a lookup fails, its current value is
        // what the error names.
        int id = R.id.btnChooseArticle;
        // In this labeled block, any break missingId jumps past the return to the throw, leaving
        // id on the failed lookup. For example, if tv_error_hint is absent, the first eight
        // lookups succeed, id becomes R.id.tv_error_hint, the ninth lookup returns null, and the
        // message names that resource.
        missingId: {
            // Each cast assumes the found view has the expected class. A view of another class
            // under the same ID raises ClassCastException rather than the missing-view error.
            AppCompatTextView btnChooseArticle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnChooseArticle == null) {
                break missingId;
            }
            // Several fields take their views from differently named IDs: selectTitle from
            // chooseArticle, progressTitle from learn_progress_title and titleView from
            // tv_unit_title.
            id = R.id.chooseArticle;
            AppCompatTextView selectTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (selectTitle == null) {
                break missingId;
            }
            id = R.id.group_error;
            Group groupError = (Group) ViewBindingUtils.findChildViewById(id, rootView);
            if (groupError == null) {
                break missingId;
            }
            id = R.id.headImage;
            AppCompatImageView headImage = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (headImage == null) {
                break missingId;
            }
            id = R.id.iv_book_image;
            AppCompatImageView ivBookImage = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (ivBookImage == null) {
                break missingId;
            }
            id = R.id.learn_progress_title;
            AppCompatTextView progressTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (progressTitle == null) {
                break missingId;
            }
            id = R.id.progressBar;
            XProgressView progressBar = (XProgressView) ViewBindingUtils.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.space_header;
            Space spaceHeader = (Space) ViewBindingUtils.findChildViewById(id, rootView);
            if (spaceHeader == null) {
                break missingId;
            }
            id = R.id.tv_error_hint;
            AppCompatTextView tvErrorHint = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvErrorHint == null) {
                break missingId;
            }
            id = R.id.tvGrade;
            AppCompatTextView tvGrade = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvGrade == null) {
                break missingId;
            }
            id = R.id.tv_unit_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindingUtils.findChildViewById(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            // This line is reached only when all twelve lookups returned views. The root is cast
            // to FrameLayout, so the layout's top-level element must be one.
            return new LessonListBinding((FrameLayout) rootView, btnChooseArticle, selectTitle, groupError, headImage, ivBookImage, progressTitle, progressBar, spaceHeader, tvErrorHint, tvGrade, titleView, viewPager);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind signals a missing view with a NullPointerException, so callers that catch errors
        // from bind or inflate need to expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

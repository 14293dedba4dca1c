/*
 * inflate() creates the share-card layout and passes it to bind(). bind() probes for btn_option to
 * choose a form, checks that form's required IDs one by one, and calls the matching public
 * constructor. Both public constructors lead into a private one that fills all nine fields,
 * passing null for the other form's fields. A missing required view stops bind() with a
 * NullPointerException naming that ID.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of two same-shaped layouts: the share-card header (user avatar and nickname) and footer
 * that result screens include (id layout_share_extra) and capture around their content, and a
 * develop-tools option row (title, content, option button, switch). bind() builds the row form
 * when the view has an R.id.btn_option, else the share-card form; the other form's fields are null.
 */
public final class ShareExtraLayoutBinding implements ViewBinding, binding.ShareExtraBinding {
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * headerLayout, ivUserAvatar, nicknameView and footerView are set only in the share-card form;
     * tvTitle, tvContent, btnOption and btnSwitch are set only in the row form.
     */
    public final ConstraintLayout headerLayout;

    public final AppCompatImageView ivUserAvatar;

    public final AppCompatTextView nicknameView;

    public final AppCompatImageView footerView;

    public final View tvTitle;

    public final AppCompatTextView tvContent;

    public final View btnOption;

    public final View btnSwitch;

    /** The share-card form. */
    public ShareExtraLayoutBinding(@NonNull LinearLayoutCompat root, @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatTextView nicknameView,
            @NonNull AppCompatImageView footerView) {
        this(root, headerLayout, ivUserAvatar, nicknameView, footerView, null, null, null, null);
    }

    /** The develop-tools option row form. */
    public ShareExtraLayoutBinding(@NonNull LinearLayoutCompat root, @NonNull View tvTitle,
            @NonNull AppCompatTextView tvContent, @NonNull View btnOption, @NonNull View btnSwitch) {
        this(root, null, null, null, null, tvTitle, tvContent, btnOption, btnSwitch);
    }

    /**
     * Stores every argument without checks; the public constructors decide which half is null, so
     * a caller should read only the fields its form sets.
     */
    private ShareExtraLayoutBinding(LinearLayoutCompat root, ConstraintLayout headerLayout,
            AppCompatImageView ivUserAvatar, AppCompatTextView nicknameView, AppCompatImageView footerView,
            View tvTitle, AppCompatTextView tvContent, View btnOption, View btnSwitch) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.ivUserAvatar = ivUserAvatar;
        this.nicknameView = nicknameView;
        this.footerView = footerView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnOption = btnOption;
        this.btnSwitch = btnSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the share-card layout app_layout_practice_result_share_extra and binds it. */
    @NonNull
    public static ShareExtraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates the share-card layout, so inflate() yields the row form only if that
        // layout contains a btn_option. The view is added to the parent by hand, so bind()
        // receives the inflated view rather than the parent, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.app_layout_practice_result_share_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a share card or, when the view has an R.id.btn_option, an option row; throws
     * NullPointerException naming the first missing ID.
     */
    @NonNull
    public static ShareExtraLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The btn_option probe picks the form before any required check, so any view holding a
            // btn_option is bound as a row and fails if it lacks tv_title, tv_content or
            // btn_switch.
            if (ViewBindingUtils.findChildViewById(R.id.btn_option, rootView) != null) {
                id = R.id.tv_title;
                View tvTitle = ViewBindingUtils.findChildViewById(id, rootView);
                if (tvTitle == null) {
                    break missingId;
                }
                id = R.id.tv_content;
                AppCompatTextView tvContent = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
                if (tvContent == null) {
                    break missingId;
                }
                id = R.id.btn_switch;
                View btnSwitch = ViewBindingUtils.findChildViewById(id, rootView);
                if (btnSwitch == null) {
                    break missingId;
                }
                // btn_option is looked up a second time rather than reused from the probe; the
                // probe already showed it is present, so this value is non-null.
                View btnOption = ViewBindingUtils.findChildViewById(R.id.btn_option, rootView);
                return new ShareExtraLayoutBinding((LinearLayoutCompat) rootView, tvTitle, tvContent, btnOption, btnSwitch);
            }
            // id is updated before each lookup so that a break leaves it naming the missing view.
            // For example, a card with layout_share_header but no iv_user_avatar throws with the
            // resource name of iv_user_avatar.
            id = R.id.layout_share_header;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindingUtils.findChildViewById(id, rootView);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.iv_user_avatar;
            AppCompatImageView ivUserAvatar = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (ivUserAvatar == null) {
                break missingId;
            }
            // The nickname field is read from the tv_user_name ID.
            id = R.id.tv_user_name;
            AppCompatTextView nicknameView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (nicknameView == null) {
                break missingId;
            }
            id = R.id.iv_share_footer;
            AppCompatImageView footerView = (AppCompatImageView) ViewBindingUtils.findChildViewById(id, rootView);
            if (footerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayoutCompat in both forms, so a root of another type
            // fails with ClassCastException.
            return new ShareExtraLayoutBinding((LinearLayoutCompat) rootView, headerLayout, ivUserAvatar, nicknameView, footerView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

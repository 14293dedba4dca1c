package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Views of one option row of the develop-tools screen (app_layout_debug_item): title, content
 * line, option button and switch.
 */
public final class ShareExtraLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatButton btnOption;
    @NonNull
    public final SwitchCompat btnSwitch;

    public ShareExtraLayoutBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatButton btnOption, @NonNull SwitchCompat btnSwitch) {
        this.root = root;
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

    /** Binds an inflated option row; throws NullPointerException naming the first missing id. */
    @NonNull
    public static ShareExtraLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.tv_title;
        missingId: {
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.btn_option;
            AppCompatButton btnOption = (AppCompatButton) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnOption == null) {
                break missingId;
            }
            id = R.id.btn_switch;
            SwitchCompat btnSwitch = (SwitchCompat) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnSwitch == null) {
                break missingId;
            }
            return new ShareExtraLayoutBinding((LinearLayoutCompat) rootView, tvTitle, tvContent, btnOption, btnSwitch);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

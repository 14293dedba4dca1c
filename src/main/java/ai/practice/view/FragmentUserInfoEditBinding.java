/*
 * Gathers the views of the user-name page: the input, pinyin list, confirm button and messages
 * passed in, plus a back button and a clear button that it finds itself. Two fields are second
 * names: etNickname is the same object as etInput, and btnNext is the same object as tvConfirm.
 * Text or listeners set through either name reach one view.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_fragment_user_name.
 */
public final class FragmentUserInfoEditBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatEditText etInput;

    public final RecyclerView rvPinyin;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvErrorMsg;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvTitle;

    public final AppCompatEditText etNickname;

    public final AppCompatTextView btnNext;

    public final AppCompatImageView btnBack;

    public final AppCompatImageView btnClear;

    public FragmentUserInfoEditBinding(FrameLayout root, AppCompatEditText etInput, RecyclerView rvPinyin, AppCompatTextView tvConfirm, AppCompatTextView tvErrorMsg, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
        this.root = root;
        this.etInput = etInput;
        this.rvPinyin = rvPinyin;
        this.tvConfirm = tvConfirm;
        this.tvErrorMsg = tvErrorMsg;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.etNickname = etInput;
        this.btnNext = tvConfirm;
        // These two lookups run once, in the constructor, against root. findViewById returns null
        // when root holds no view with that id, so btnBack and btnClear can be null.
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnClear = root.findViewById(R.id.btn_clear);
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}

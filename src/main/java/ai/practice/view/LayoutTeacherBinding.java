/*
 * Binds the teacher header. bind() checks each required child of an inflated header and builds the
 * holder, while the constructor only stores views that are already found. The home tab gets its
 * header through this class, and b() and getRoot() both return rootView.
 */
package ai.practice.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import c2.a_2;

/**
 * View binding of the teacher header (app_item_home_teacher_header, also included in the home
 * tab): the teacher's picture, greeting and last chat line, and the choose-topic button.
 */
public final class LayoutTeacherBinding implements a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatTextView btnChooseTopic;

    public final AppCompatImageView ivHead;

    public final AppCompatTextView tvChatContent;

    public final AppCompatTextView tvGreeting;

    public LayoutTeacherBinding(ConstraintLayout rootView, AppCompatTextView btnChooseTopic, AppCompatImageView ivHead,
                                AppCompatTextView tvChatContent, AppCompatTextView tvGreeting) {
        this.rootView = rootView;
        this.btnChooseTopic = btnChooseTopic;
        this.ivHead = ivHead;
        this.tvChatContent = tvChatContent;
        this.tvGreeting = tvGreeting;
    }

    /**
     * The lookups run in a fixed order: choose-topic button, head image, chat text, then greeting.
     * They stop at the first null result. id always holds the id last tried, so the exception
     * names the view that was not found. For example, if btn_choose_topic is found but headImage
     * is not, the message ends with headImage's resource name. When all four are found, view
     * itself is cast to ConstraintLayout, which throws ClassCastException if the header root is
     * another type.
     */
    public static LayoutTeacherBinding bind(View view) {
        int id = R.id.btn_choose_topic;
        AppCompatTextView btnChooseTopic = (AppCompatTextView) b_2.p(id, view);
        if (btnChooseTopic != null) {
            id = R.id.headImage;
            AppCompatImageView ivHead = (AppCompatImageView) b_2.p(id, view);
            if (ivHead != null) {
                id = R.id.tv_chat_content;
                AppCompatTextView tvChatContent = (AppCompatTextView) b_2.p(id, view);
                if (tvChatContent != null) {
                    id = R.id.tv_greeting;
                    AppCompatTextView tvGreeting = (AppCompatTextView) b_2.p(id, view);
                    if (tvGreeting != null) {
                        return new LayoutTeacherBinding((ConstraintLayout) view, btnChooseTopic, ivHead, tvChatContent, tvGreeting);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public View b() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }
}

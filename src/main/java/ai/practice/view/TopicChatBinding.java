/*
 * Holds the views of a layout rooted in a ConstraintLayout: a choose-topic text view, a head
 * image, a chat content text view and a greeting text view. bind resolves all four children by id
 * from that root and builds the binding, and b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.res.R;

public final class TopicChatBinding implements c2.a_2 {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView chooseTopicButton;
    
    @NonNull
    public final AppCompatImageView headImage;
    
    @NonNull
    public final AppCompatTextView chatContentText;
    
    @NonNull
    public final AppCompatTextView greetingText;

    public TopicChatBinding(@NonNull final ConstraintLayout rootLayout, 
            @NonNull final AppCompatTextView chooseTopicButton, 
            @NonNull final AppCompatImageView headImage, 
            @NonNull final AppCompatTextView chatContentText, 
            @NonNull final AppCompatTextView greetingText) {
        this.rootLayout = rootLayout;
        this.chooseTopicButton = chooseTopicButton;
        this.headImage = headImage;
        this.chatContentText = chatContentText;
        this.greetingText = greetingText;
    }

    @Override
    @NonNull
    public View b() {
        return rootLayout;
    }

    /**
     * Children are looked up in a fixed order, btn_choose_topic, headImage, tv_chat_content,
     * tv_greeting, and the first one that comes back null stops the call with a
     * NullPointerException, so later ids are never checked.
     */
    @NonNull
    public static TopicChatBinding bind(@NonNull final View view) {
        final int id_chooseTopicButton = R.id.btn_choose_topic;
        AppCompatTextView chooseTopicButtonView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id_chooseTopicButton, view);
        if (chooseTopicButtonView == null) {
            // The message carries the full resource name of the missing id, such as one ending in
            // id/btn_choose_topic, which points straight at the layout element involved.
            final String missingId = view.getResources().getResourceName(id_chooseTopicButton);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // headImage is the one camel-case id here; renaming it in the layout means changing
        // R.id.headImage as well.
        final int id_headImage = R.id.headImage;
        AppCompatImageView headImageView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id_headImage, view);
        if (headImageView == null) {
            final String missingId = view.getResources().getResourceName(id_headImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id_chatContentText = R.id.tv_chat_content;
        AppCompatTextView chatContentTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id_chatContentText, view);
        if (chatContentTextView == null) {
            final String missingId = view.getResources().getResourceName(id_chatContentText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id_greetingText = R.id.tv_greeting;
        AppCompatTextView greetingTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id_greetingText, view);
        if (greetingTextView == null) {
            final String missingId = view.getResources().getResourceName(id_greetingText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Only after all four lookups succeed is the passed view cast to ConstraintLayout, so view
        // must be the layout's root, not a parent or child.
        return new TopicChatBinding((ConstraintLayout) view, chooseTopicButtonView, headImageView, chatContentTextView, greetingTextView);
    }
}

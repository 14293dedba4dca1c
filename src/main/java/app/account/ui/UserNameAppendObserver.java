/*
 * Grows a generated name from streamed AudioChunk values. Each chunk with non-empty text is
 * appended to the view model's chatBuffer, and the whole buffer so far is passed to
 * generatedOnceName.i. Nothing here clears the buffer, so text accumulates across pushes until
 * other code resets it.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditViewModel;

import app.practice.upload.StreamSessionManager;
import app.velrobex.model.AudioChunk;

public final class UserNameAppendObserver extends StreamSessionManager {
    public final UserInfoEditViewModel model;

    @Override
    public final void push(Object value) {
        String text = ((AudioChunk) value).text;
        // Null or empty text is skipped and publishes nothing. For example, the chunks "Li", ""
        // and "Ming" publish "Li" and then "LiMing".
        if (text != null && text.length() != 0) {
            UserInfoEditViewModel userInfoEditViewModel = this.model;
            userInfoEditViewModel.chatBuffer.append(text);
            String name = userInfoEditViewModel.chatBuffer.toString();
            userInfoEditViewModel.generatedOnceName.i(name);
        }
    }

    public UserNameAppendObserver(UserInfoEditViewModel userInfoEditViewModel) {
        super(1);
        this.model = userInfoEditViewModel;
    }

    /** Ends the name stream when the view model goes: cancels every session (reset). */
    public final void close() {
        reset();
    }
}

package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditViewModel;

import C3.StreamSessionManager;
import y3.AudioChunk;

/**
 * Appends each non-empty text chunk to chatBuffer and publishes the whole buffer as the generated
 * name.
 */
public final class UserNameAppendObserver extends StreamSessionManager {
    public final UserInfoEditViewModel model;

    @Override
    public final void onChanged(Object value) {
        String text = ((AudioChunk) value).text;
        // Null or empty chunks are skipped, so the name is only republished when it grows.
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
}

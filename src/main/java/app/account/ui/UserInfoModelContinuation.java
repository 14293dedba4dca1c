/*
 * Holds the suspended state of UserInfoEditViewModel.saveNickname between resumptions.
 * invokeSuspend re-enters saveNickname with a null string and this object, with the saved input,
 * result and label left in the fields.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UserInfoModelContinuation extends ContinuationImpl {
    public UserInfoEditViewModel viewModel;
    public String input;
    public Object result;
    public int label;
    public final UserInfoEditViewModel model;

    public UserInfoModelContinuation(UserInfoEditViewModel userInfoEditViewModel, Continuation continuation) {
        super(continuation);
        this.model = userInfoEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed into label with the lower bits kept. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.model.saveNickname((String) null, this);
    }
}

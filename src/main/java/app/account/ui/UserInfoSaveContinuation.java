/*
 * Holds the suspended state of UserInfoEditViewModel.generateOnceName between resumptions.
 * invokeSuspend re-enters generateOnceName with a null string and this object, with the result and
 * label left in the fields.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UserInfoSaveContinuation extends ContinuationImpl {

    public UserInfoEditViewModel viewModel;
    public Object result;
    public int label;
    public final UserInfoEditViewModel model2;

    public UserInfoSaveContinuation(UserInfoEditViewModel userInfoEditViewModel, Continuation continuation) {
        super(continuation);
        this.model2 = userInfoEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the rest. For example, label 3 becomes
        // Integer.MIN_VALUE + 3.
        this.label |= Integer.MIN_VALUE;
        return this.model2.generateOnceName((String) null, this);
    }

}

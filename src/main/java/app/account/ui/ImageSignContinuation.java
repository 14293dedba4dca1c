/*
 * Holds the suspended state of UserInfoEditViewModel.uploadAvatarAndSave between resumptions, in
 * fields for the view model, the C5.o_2 callback, the ImgSignRsp, the last result and the label.
 * invokeSuspend re-enters that method with this object.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditViewModel;
import com.selnetix.xiaoyu.data.ImgSignRsp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImageSignContinuation extends ContinuationImpl {
    public UserInfoEditViewModel viewModel;
    public C5.o_2 callback;
    public ImgSignRsp signRsp;
    public Object result;
    public int label;
    public final UserInfoEditViewModel model;

    public ImageSignContinuation(UserInfoEditViewModel userInfoEditViewModel, Continuation continuation) {
        super(continuation);
        this.model = userInfoEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed into label with the lower bits kept. For example, label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.model.uploadAvatarAndSave(this);
    }
}

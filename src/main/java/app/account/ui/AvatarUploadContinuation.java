/*
 * Carries the state of a suspended EditProfileDialog.saveProfile call, and re-enters it with this
 * object when the awaited work resumes.
 */
package app.account.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarUploadContinuation extends ContinuationImpl {

    public EditProfileDialog savedDialog;

    public Object savedObject;

    public int savedInt;

    public Object result;

    public int label;

    public final EditProfileDialog target;

    public AvatarUploadContinuation(EditProfileDialog editProfileDialog, Continuation continuation) {
        super(continuation);
        this.target = editProfileDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, leaving its lower bits
        // unchanged, before handing this same object back to saveProfile.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EditProfileDialog.saveProfile(this.target, this);
    }
}

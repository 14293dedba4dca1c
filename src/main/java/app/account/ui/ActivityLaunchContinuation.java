/*
 * Holds the suspended state of I1.AccountNavigator.launch between resumptions: the fields keep
 * saved locals, the last result and the label. invokeSuspend re-enters launch with null arguments
 * and this object in place of the real inputs.
 */
package app.account.ui;

import androidx.activity.ComponentActivity;

import w5.ContinuationImpl;
import u5.Continuation;

public final class ActivityLaunchContinuation extends ContinuationImpl {

    public I1.AccountNavigator owner;
    public ComponentActivity activity;

    public String key;
    public String title;
    public b5.LaunchTarget dialog;
    public Object result;
    public int label;
    public final I1.AccountNavigator owner2;

    public ActivityLaunchContinuation(I1.AccountNavigator navigator, Continuation continuation) {
        super(continuation);
        this.owner2 = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets the top bit and keeps the lower bits. For example,
        // label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.launch((b5.LaunchTarget) null, (String) null, (String) null, this);
    }
}

/*
 * Wraps a Runnable as a no-argument callback whose a() runs it and returns r5.l_2.a. The type only
 * decides which static field is read first and which label is passed with the runnable to
 * w1.a_2.o. Type 0, type 1 and every other value all run the runnable the same way.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.LoginAccountActivity;

import app.navigation.NavigationHelper;

public final class ClickAgreeAction implements B5.a_2 {
    public final int type;
    public final Runnable onAgree;

    public ClickAgreeAction(int i, Runnable runnable) {
        this.type = i;
        this.onAgree = runnable;
    }

    @Override
    public final Object a() {
        r5.l_2 unit = r5.l_2.a;
        int type = this.type;
        Runnable runnable = this.onAgree;
        switch (type) {
            case 0: {
                NavigationHelper companion = PrivacyDialogFragment.dialogSize;
                w1.a_2.o(runnable, "$clickAgree");
                runnable.run();
                return unit;
            }
            case 1: {
                int marker = LoginAccountActivity.initialMode;
                w1.a_2.o(runnable, "$clickAgree");
                runnable.run();
                return unit;
            }
            default: {
                int marker = LoginAccountActivity.initialMode;
                w1.a_2.o(runnable, "$clickSend");
                runnable.run();
                return unit;
            }
        }
    }
}

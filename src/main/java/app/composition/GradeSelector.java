/*
 * Keeps the grade chosen for composition input and shows a bottom option dialog to change it. The
 * constructor picks the starting grade from a stored preference code, then from the signed-in
 * account's grade number, then falls back to a default. The dialog is built on the first show,
 * listing the grade names in list order. Later shows reuse it after moving the highlight to the
 * current grade. The callback given to showDialog is kept on the selector, and the selector is
 * itself passed to the dialog's click callback.
 */
package app.composition;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.account.ui.GradeInfo;
import app.callback2.DispatchCallback;
import app.common.AppUtils2;
import app.popup.BottomOptionDialog;
import utils.FileUtils;
import listener.OnGradeSelected;

public final class GradeSelector {
    public BottomOptionDialog dialog;
    /**
     * Preference key whose stored int is matched against the grade codes at construction.
     */
    public final String gradeCodeKey = "COMPOSITION_INPUT_GRADE_CODE";
    /**
     * A fixed list in display order. Dialog positions are indexes into this list, so reordering it
     * changes which grade each row position means.
     */
    public final ArrayList<GradeInfo> grades = FileUtils.arrayListOf(new GradeInfo[]{new GradeInfo("三年级", 13), new GradeInfo("四年级", 14), new GradeInfo("五年级", 15), new GradeInfo("六年级", 16), new GradeInfo("七年级", 21), new GradeInfo("八年级", 22), new GradeInfo("九年级", 23)});
    public boolean initialized;
    public GradeInfo selectedGrade;
    public OnGradeSelected onSelected;

    public GradeSelector() {
        GradeInfo savedGrade;
        int prefInt = AppUtils2.getPrefInt(this.gradeCodeKey);
        AppUserInfo currentAccount = AccountSession.currentAccount;
        // With no account the value is 0, which matches none of the codes in grades.
        int gradeNo = currentAccount != null ? currentAccount.gradeNo : 0;
        Iterator<GradeInfo> it = this.grades.iterator();
        GradeInfo accountGrade = null;
        GradeInfo previousSavedGrade = null;
        // A single pass looks for both matches and stops as soon as both are found. savedGrade is
        // carried forward through previousSavedGrade, so a match on an earlier item is not lost
        // when a later item's code differs.
        while (true) {
            if (it.hasNext()) {
                GradeInfo next = it.next();
                if (next.code == prefInt) {
                    savedGrade = next;
                } else {
                    savedGrade = previousSavedGrade;
                }
                if (next.code == gradeNo) {
                    accountGrade = next;
                }
                if (savedGrade != null && accountGrade != null) {
                    break;
                }
                previousSavedGrade = savedGrade;
            } else {
                savedGrade = previousSavedGrade;
                break;
            }
        }
        // The saved choice wins over the account's grade, then the default.
        if (savedGrade != null) {
            accountGrade = savedGrade;
        } else if (accountGrade == null) {
            accountGrade = GradeInfo.DEFAULT_GRADE;
        }
        // For example, a stored code of 15 with an account grade of 21 selects the code 15 grade.
        // A stored code that matches nothing, with an account grade of 22, selects the code 22
        // grade.
        this.selectedGrade = accountGrade;
    }

    public final BottomOptionDialog createDialog(BaseBindingActivity<?> baseBindingActivity) {
        BottomOptionDialog bottomOptionDialog = new BottomOptionDialog(baseBindingActivity);
        bottomOptionDialog.setTitle("选择年级");
        ArrayList arrayList = new ArrayList();
        Iterator<GradeInfo> it = this.grades.iterator();
        int index = 0;
        while (it.hasNext()) {
            GradeInfo next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                FileUtils.throwIndexOverflow();
                throw null;
            }
            GradeInfo gradeInfo = next;
            // The row whose code equals the current grade's code is marked selected before the
            // name list is set on the adapter.
            if (gradeInfo.code == this.selectedGrade.code) {
                bottomOptionDialog.getAdapter().setSelectedPosition(index);
            }
            arrayList.add(gradeInfo.name);
            index = nextIndex;
        }
        bottomOptionDialog.getAdapter().setItems(arrayList);
        bottomOptionDialog.getAdapter().setItemClickListener(new DispatchCallback(8, this, bottomOptionDialog));
        return bottomOptionDialog;
    }

    /**
     * Marked synchronized so that two overlapping calls on the same selector cannot both see a
     * null dialog and each create one.
     */
    public final synchronized void showDialog(BaseBindingActivity<?> baseBindingActivity, OnGradeSelected onGradeSelected) {
        // The latest callback replaces any earlier one, even when the existing dialog is reused.
        this.onSelected = onGradeSelected;
        BottomOptionDialog bottomOptionDialog = this.dialog;
        if (bottomOptionDialog != null) {
            Iterator<GradeInfo> it = this.grades.iterator();
            int index = 0;
            while (true) {
                // When no grade code matches, index stays -1 and is passed on as the selected
                // position.
                if (!it.hasNext()) {
                    index = -1;
                    break;
                } else if (it.next().code == this.selectedGrade.code) {
                    break;
                } else {
                    index++;
                }
            }
            bottomOptionDialog.getAdapter().setSelectedPosition(index);
            bottomOptionDialog.show();
        } else {
            BottomOptionDialog createDialog = createDialog(baseBindingActivity);
            this.dialog = createDialog;
            createDialog.show();
        }
    }
}

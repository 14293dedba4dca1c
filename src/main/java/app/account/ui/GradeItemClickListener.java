/*
 * Item click handler for the two grade lists of UserGradeFragment: kind 0 handles the primary
 * adapter, and any other kind handles the middle adapter. A click that the adapter accepts records
 * the grade in the fragment, clears the other list's selection and enables the confirm button.
 */
package app.account.ui;

import android.view.View;

import ai.practice.view.UserGradeBinding;

public final class GradeItemClickListener implements listener.ItemClickListener {
    public final UserGradeFragment owner;

    public GradeItemClickListener(UserGradeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (kind) {
            case 0:
                GradeInfo gradeInfo = (GradeInfo) item;
                int defaultOption = UserGradeFragment.SENTINEL;
                w1.a_2.o(owner, "this$0");
                // A null item, or a click that the adapter's select refuses, leaves the fragment
                // unchanged.
                if (gradeInfo != null && owner.getPrimaryAdapter().select(position)) {
                    this.owner.selectedIndex = position;
                    this.owner.selectedGradeId = gradeInfo.code;
                    // Passing -1 clears the middle list, so only one grade stays selected across
                    // both lists.
                    this.owner.getMiddleAdapter().select(-1);
                    ((UserGradeBinding) this.owner.getBinding()).btnConfirm.setEnabled(true);
                    return;
                }
                return;
            default:
                GradeInfo gradeInfo2 = (GradeInfo) item;
                int defaultOption2 = UserGradeFragment.SENTINEL;
                w1.a_2.o(owner, "this$0");
                if (gradeInfo2 != null && owner.getMiddleAdapter().select(position)) {
                    // Middle positions follow the primary items in one combined index: with 6
                    // primary items, middle position 2 gives 8.
                    this.owner.selectedIndex = this.owner.getPrimaryAdapter().items.size() + position;
                    this.owner.selectedGradeId = gradeInfo2.code;
                    this.owner.getPrimaryAdapter().select(-1);
                    ((UserGradeBinding) this.owner.getBinding()).btnConfirm.setEnabled(true);
                    return;
                }
                return;
        }
    }

    public final int kind;
}

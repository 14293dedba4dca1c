/*
 * Supplies one of four results for an EditProfileDialog, picked by type when a() is called. Type 0
 * builds an OptionsPopup of the dialog's grade names with the current grade preselected. Type 1
 * finds or adds the crop child fragment under the tag AvatarCropFragment, and type 2 wraps the
 * pinyin RecyclerView in a NamePinyinView. Any other type hands ProfileCoroutineBlock to w1.a_2.K.
 * Each branch reads the dialog's own state: its grades, update request, child fragment manager or
 * binding.
 */
package app.account.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ai.practice.view.PinyinBinding;
import app.callback2.DispatchCallback;
import app.dialog.SelectableListAdapter;
import app.popup.OptionsPopup;

public final class UserInfoActionSupplier implements B5.a_2 {
    public final int type;
    public final EditProfileDialog owner;

    public UserInfoActionSupplier(EditProfileDialog editProfileDialog, int i) {
        this.type = i;
        this.owner = editProfileDialog;
    }

    @Override
    public final Object a() {
        int i = this.type;
        CropImageFragment cropImageFragment0 = null;
        EditProfileDialog editProfileDialog = this.owner;
        switch (i) {
            case 0: {
                int i1 = EditProfileDialog.DEFAULT_FLAG;
                w1.a_2.o(editProfileDialog, "this$0");
                Context context0 = editProfileDialog.requireContext();
                w1.a_2.n(context0, "requireContext(...)");
                OptionsPopup optionsPopup0 = new OptionsPopup(context0);
                ArrayList arrayList0 = new ArrayList();
                ArrayList grades = editProfileDialog.grades;
                int size = grades.size();
                int v = 0;
                SelectableListAdapter adapter;
                while (true) {
                    adapter = optionsPopup0.adapter;
                    if (v >= size) {
                        break;
                    }
                    int v2 = ((GradeInfo)grades.get(v)).code;
                    Integer integer0 = editProfileDialog.updateReq.getGrade_no();
                    // Preselects each grade whose code equals updateReq's grade number; for
                    // example, grade_no 13 with code 13 at index 2 selects 2. A null grade_no or
                    // no match makes no setSelectedPosition call, and with duplicate codes the
                    // last match wins.
                    if(integer0 != null && v2 == integer0.intValue()) {
                        adapter.setSelectedPosition(v);
                    }
                    arrayList0.add(((GradeInfo)grades.get(v)).name);
                    v++;
                }
                adapter.setItemClickListener(new DispatchCallback(0, optionsPopup0, editProfileDialog));
                // Names are added in grades order, so popup position v is grades.get(v), the same
                // index used for the preselection.
                adapter.setItems(arrayList0);
                return optionsPopup0;
            }
            case 1: {
                int i1 = EditProfileDialog.DEFAULT_FLAG;
                w1.a_2.o(editProfileDialog, "this$0");
                // Looks up the crop fragment by tag first, so repeated calls reuse one instance
                // instead of adding another.
                Fragment fragment0 = editProfileDialog.getChildFragmentManager().E("AvatarCropFragment");
                if(fragment0 instanceof CropImageFragment) {
                    cropImageFragment0 = (CropImageFragment)fragment0;
                }
                if(cropImageFragment0 == null) {
                    cropImageFragment0 = new CropImageFragment();
                    androidx.fragment.app.a0_2 fragmentManager0 = editProfileDialog.getChildFragmentManager();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager0);
                    transaction.c(0, cropImageFragment0, "AvatarCropFragment", 1);
                    if(transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.q.B(transaction, true);
                }
                return cropImageFragment0;
            }
            case 2: {
                int i1 = EditProfileDialog.DEFAULT_FLAG;
                w1.a_2.o(editProfileDialog, "this$0");
                RecyclerView recyclerView0 = ((PinyinBinding)editProfileDialog.getBinding()).rvPinyinValue;
                w1.a_2.n(recyclerView0, "rvPinyinValue");
                // A new NamePinyinView is built on every call, wrapping rvPinyinValue with
                // selector 1.
                return new NamePinyinView(recyclerView0, 1);
            }
            default: {
                int i2 = EditProfileDialog.DEFAULT_FLAG;
                w1.a_2.o(editProfileDialog, "this$0");
                // Passes a new ProfileCoroutineBlock for this dialog to w1.a_2.K and returns the
                // unit value, not a result of the block.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(editProfileDialog), null, null, new ProfileCoroutineBlock(editProfileDialog, null), 3);
                return r5.l_2.a;
            }
        }
    }
}

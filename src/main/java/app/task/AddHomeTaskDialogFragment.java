/*
 * Bottom sheet that offers four kinds of home task and reports the one picked. onViewCreated gives
 * each of the four buttons a 48 dp icon and an ActionClickListener with index 0 to 3. A click
 * calls sendResultAndDismiss, which posts the practice type's key through FragmentResultBus and
 * then closes the sheet.
 */
package app.task;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.practice.PracticeType;
import events.FragmentResultBus;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentAddHomeTaskBinding;

import com.selnetix.xiaoyu.R$drawable;
import com.selnetix.xiaoyu.R$mipmap;

public final class AddHomeTaskDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int initialIndex = 0;

    public AddHomeTaskDialogFragment() {
        // The shared inflater supplies the binding that onViewCreated reads back through
        // getBinding().
        super(AddHomeTaskBindingInflater.INSTANCE);
    }

    @Override
    public final boolean isFullWidth() {
        return true;
    }

    public final void sendResultAndDismiss(PracticeType target) {
        Bundle bundle = new Bundle();
        // The result carries only the type's key under PARAMS_ID and is sent for the PARAMS_SCENE
        // key, so a receiver must use both names exactly as written here.
        bundle.putString("PARAMS_ID", target.getKey());
        FragmentResultBus.sendResult(bundle, this, "PARAMS_SCENE");
        // dismissAllowingStateLoss closes the sheet even if the host has already saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 48 dp is converted to pixels once and used for all four icons; the trailing 1 passed to
        // setIcon is the same for every button.
        int iconSize = AppUtils.dpToPx(48.0f);
        AppDialogFragmentAddHomeTaskBinding addHomeTaskBinding = (AppDialogFragmentAddHomeTaskBinding) getBinding();
        AppCompatTextView appCompatTextView = addHomeTaskBinding.btnFunc1;
        ViewUtils.setIcon(appCompatTextView, R$mipmap.app_ic_chinese_dictation, iconSize, 1);
        AppCompatTextView appCompatTextView1 = addHomeTaskBinding.btnFunc1;
        // The index order fixes the mapping: btnFunc1 gives the Chinese word practice, btnFunc2
        // reading, btnFunc3 reciting and btnFunc4 composition writing.
        ViewUtils.setOnClick(appCompatTextView1, new ActionClickListener(this, 0));
        AppCompatTextView appCompatTextView2 = addHomeTaskBinding.btnFunc2;
        ViewUtils.setIcon(appCompatTextView2, R$mipmap.app_ic_megaphone_red_yellow, iconSize, 1);
        AppCompatTextView appCompatTextView3 = addHomeTaskBinding.btnFunc2;
        ViewUtils.setOnClick(appCompatTextView3, new ActionClickListener(this, 1));
        AppCompatTextView appCompatTextView4 = addHomeTaskBinding.btnFunc3;
        ViewUtils.setIcon(appCompatTextView4, R$drawable.app_ic_assisting_reading, iconSize, 1);
        AppCompatTextView appCompatTextView5 = addHomeTaskBinding.btnFunc3;
        ViewUtils.setOnClick(appCompatTextView5, new ActionClickListener(this, 2));
        AppCompatTextView appCompatTextView6 = addHomeTaskBinding.btnFunc4;
        ViewUtils.setIcon(appCompatTextView6, R$mipmap.app_ic_reading_comprehension, iconSize, 1);
        AppCompatTextView appCompatTextView7 = addHomeTaskBinding.btnFunc4;
        ViewUtils.setOnClick(appCompatTextView7, new ActionClickListener(this, 3));
    }
}

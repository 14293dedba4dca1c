/*
 * Lets the user pick a gender from three option views and confirm. Taps go to
 * GenderOptionClickAction, which sets gender and calls selectGender to restyle the options, and
 * the confirm button runs SwitchAction code 6. When the view is created, the secrecy option is
 * highlighted to match the starting gender of 0, and two collectors, CollectUserInfoSecondAction
 * and UserInfoCollector, are started with this fragment. The shared UserInfoEditViewModel is
 * reached through viewModel.
 */
package app.account.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.UserGenderBinding;
import app.accompany.SwitchAction;
import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;
import com.selnetix.xiaoyu.account.UserInfoEditViewModel;
import com.selnetix.xiaoyu.common.R$drawable;
import java.util.ArrayList;
import java.util.List;

public final class UserGenderFragment extends BaseBindingFragment {
    /**
     * Built lazily from the UserInfoEditViewModel class together with the store, factory and
     * extras producers.
     */
    public final ViewModelLazy viewModel;
    /**
     * Chosen gender code: 0 at start, then 1, 2 or 0 as set by GenderOptionClickAction.
     */
    public int gender;

    /**
     * Text colors and background drawables for the unselected and selected states, applied in
     * pairs by selectGender.
     */
    public final int unselectedColor;
    public final int unselectedBackground;
    public final int selectedColor;
    public final int selectedBackground;

    public UserGenderFragment() {
        super(UserGenderBindingInflater.INSTANCE);

        C5.d_2 viewModelClass = C5.p_2.a(UserInfoEditViewModel.class);
        androidx.fragment.app.u0_2 storeProducer = new androidx.fragment.app.u0_2(this, 1);
        ActivityCreationExtrasProvider extrasProducer = new ActivityCreationExtrasProvider(this, 0);
        androidx.fragment.app.u0_2 factoryProducer = new androidx.fragment.app.u0_2(this, 2);

        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.unselectedColor = Color.parseColor("#939599");
        this.unselectedBackground = R$drawable.rect_f4f5f7_r24;
        this.selectedColor = Color.BLACK;
        this.selectedBackground = R$drawable.rect_null_border_04abf1_w2_r24;
    }

    /**
     * Index of the option highlighted when the view is created, here the secrecy option, which
     * matches the initial gender value 0.
     */
    public static final int DEFAULT_OPTION = 2;

    @Override
    public final boolean hasContainerActivity() {
        return false;
    }

    /**
     * Gives the view at index selected the selected color and background, and all other views the
     * unselected pair. Each list item must be a TextView; an index outside the list, such as -1,
     * leaves every view unselected.
     */
    public final void selectGender(int selected, List list) {
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // The index goes negative only if the count passes Integer.MAX_VALUE; that branch ends
            // in throw null, which raises a NullPointerException.
            if (index < 0) {
                H1.r_2.Y();
                throw null;
            }
            TextView textView = (TextView) item;
            // Example: with selected 1 and three views, the girl option gets the selected color
            // and the other two get the unselected one.
            int color = index == selected ? this.selectedColor : this.unselectedColor;
            int background = index == selected ? this.selectedBackground : this.unselectedBackground;
            textView.setTextColor(color);
            textView.setBackgroundResource(background);
            index = nextIndex;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);

        // The order boy, girl, secrecy must stay as it is, because option kinds and highlight
        // indices count from it.
        final ArrayList options = new ArrayList();
        final UserGenderBinding binding = (UserGenderBinding) getBinding();
        options.add(binding.tvGenderBoy);
        options.add(binding.tvGenderGirl);
        options.add(binding.tvGenderSecrecy);

        AppCompatTextView boyOption = binding.tvGenderBoy;
        w1.a_2.n(boyOption, "tvGenderBoy");
        ViewUtils.setOnClickAction(boyOption, new GenderOptionClickAction(this, options, 0));

        AppCompatTextView girlOption = binding.tvGenderGirl;
        w1.a_2.n(girlOption, "tvGenderGirl");
        ViewUtils.setOnClickAction(girlOption, new GenderOptionClickAction(this, options, 1));

        AppCompatTextView secrecyOption = binding.tvGenderSecrecy;
        w1.a_2.n(secrecyOption, "tvGenderSecrecy");
        ViewUtils.setOnClickAction(secrecyOption, new GenderOptionClickAction(this, options, 2));

        View confirmButton = binding.btnConfirm;
        // Enabled from the start, since gender 0 is already a valid choice before any tap.
        confirmButton.setEnabled(true);

        ViewUtils.setOnClickAction(confirmButton, new SwitchAction(this, 6));

        int defaultOption = DEFAULT_OPTION;
        // Highlights the option whose stored value is 0, so the initial highlight and stored
        // value agree before a tap.
        selectGender(defaultOption, options);

        // Both collectors get this fragment, and their blocks start when the view is created.
        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null,
                (scope, c) -> CollectUserInfoSecondAction.INSTANCE.run(this, (kotlin.coroutines.Continuation) c), 3);

        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this), null, null,
                (scope, c) -> new UserInfoCollector(this).collect((kotlin.coroutines.Continuation) c), 3);
    }
}

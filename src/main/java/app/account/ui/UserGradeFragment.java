/*
 * Grade picker screen with two tabs, one for the 6+3 and one for the 5+4 school system. Each tab
 * fills a primary list and a middle list of GradeInfo entries, shown in flexbox RecyclerViews.
 * selectTab swaps both lists, recolors the tab titles, sets the description, starts a shared
 * ValueAnimator in the matching direction and reapplies one selection index to both adapters. The
 * confirm button starts disabled, and item, tab and confirm clicks go to helper objects built with
 * this fragment.
 */
package app.account.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.account.UserInfoEditViewModel;

import java.util.ArrayList;

import ai.practice.view.UserGradeBinding;
import app.accompany.ObjectProvider;
import app.common.ViewUtils;
import app.dialog.BaseBindingFragment;

public final class UserGradeFragment extends BaseBindingFragment {
    public final androidx.lifecycle.Y_2 viewModel;

    /**
     * Tab 0 uses the two sixYear lists and tab 1 uses fivePrimaryGrades and
     * sixPrimaryMiddleGrades. Grade 六年级 (16) sits in the primary list under tab 0 and in the
     * middle list under tab 1.
     */
    public final ArrayList sixYearPrimaryGrades;
    public final ArrayList sixYearMiddleGrades;
    public final ArrayList fivePrimaryGrades;
    public final ArrayList sixPrimaryMiddleGrades;
    /**
     * Index over the primary list followed by the middle list; it starts at -1, before any pick.
     */
    public int selectedIndex;
    public Integer selectedGradeId;
    /**
     * Set by selectTab to 6 for tab 0 or 5 for tab 1, and null until the first selectTab call.
     */
    public Integer selectedLevel;
    public final int grayColor;
    public final int selectedColor;
    public final r5.i_2 animator$delegate;
    public final r5.i_2 primaryAdapter$delegate;
    public final r5.i_2 middleAdapter$delegate;
    public static final int SENTINEL;

    static {
        SENTINEL = 0;
    }

    public UserGradeFragment() {
        super(UserGradeBindingInflater.INSTANCE);
        this.viewModel = new androidx.lifecycle.Y_2(C5.p_2.a(UserInfoEditViewModel.class), new androidx.fragment.app.u0_2(this, 3), new androidx.fragment.app.u0_2(this, 4), new ActivityCreationExtrasProvider(this, 1));
        this.sixYearPrimaryGrades = H1.r_2.c(new GradeInfo[]{new GradeInfo("一年级", 11), new GradeInfo("二年级", 12), new GradeInfo("三年级", 13), new GradeInfo("四年级", 14), new GradeInfo("五年级", 15), new GradeInfo("六年级", 16)});
        this.sixYearMiddleGrades = H1.r_2.c(new GradeInfo[]{new GradeInfo("七年级", 21), new GradeInfo("八年级", 22), new GradeInfo("九年级", 23), new GradeInfo("其他", 99)});
        this.fivePrimaryGrades = H1.r_2.c(new GradeInfo[]{new GradeInfo("一年级", 11), new GradeInfo("二年级", 12), new GradeInfo("三年级", 13), new GradeInfo("四年级", 14), new GradeInfo("五年级", 15)});
        this.sixPrimaryMiddleGrades = H1.r_2.c(new GradeInfo[]{new GradeInfo("六年级", 16), new GradeInfo("七年级", 21), new GradeInfo("八年级", 22), new GradeInfo("九年级", 23), new GradeInfo("其他", 99)});
        this.selectedIndex = -1;
        this.grayColor = Color.parseColor("#939599");
        // MEASURED_STATE_MASK is 0xFF000000, opaque black, used as the selected tab title color.
        this.selectedColor = ViewCompat.MEASURED_STATE_MASK;
        this.animator$delegate = new r5.i_2(new ViewAction(this, 0));
        this.primaryAdapter$delegate = new r5.i_2(new ObjectProvider(4));
        this.middleAdapter$delegate = new r5.i_2(new ObjectProvider(5));
    }

    public final GradeListAdapter getPrimaryAdapter() {
        return (GradeListAdapter)this.primaryAdapter$delegate.getValue();
    }

    public final GradeListAdapter getMiddleAdapter() {
        return (GradeListAdapter)this.middleAdapter$delegate.getValue();
    }

    /**
     * Switches to tab v. A value other than 0 or 1 returns at once, and so does a tap on the tab
     * that is already selected, because each branch first checks isSelected.
     */
    public final void selectTab(int v) {
        int selectedLevel;
        int grayColor = this.grayColor;
        int selectedColor = this.selectedColor;
        r5.i_2 lazy = this.animator$delegate;
        switch(v) {
            case 0: {
                UserGradeBinding userGradeBinding0 = (UserGradeBinding)this.getBinding();
                if(!userGradeBinding0.tvTitle1.isSelected()) {
                    userGradeBinding0.tvTitle1.setSelected(true);
                    userGradeBinding0.tvTitle1.setTextColor(selectedColor);
                    userGradeBinding0.tvTitle2.setSelected(false);
                    userGradeBinding0.tvTitle2.setTextColor(grayColor);
                    userGradeBinding0.tvDesc.setText("小学 6 年，初中 3 年使用「六三学制」教材");
                    ((ValueAnimator)lazy.getValue()).setFloatValues(new float[]{1.0f, 0.0f});
                    this.getPrimaryAdapter().setItems(this.sixYearPrimaryGrades);
                    // Stored only after the switch, so an early return keeps the previous level.
                    selectedLevel = 6;
                    this.getMiddleAdapter().setItems(this.sixYearMiddleGrades);
                    break;
                }
                return;
            }
            case 1: {
                UserGradeBinding userGradeBinding1 = (UserGradeBinding)this.getBinding();
                if(!userGradeBinding1.tvTitle2.isSelected()) {
                    userGradeBinding1.tvTitle2.setSelected(true);
                    userGradeBinding1.tvTitle2.setTextColor(selectedColor);
                    userGradeBinding1.tvTitle1.setSelected(false);
                    userGradeBinding1.tvTitle1.setTextColor(grayColor);
                    userGradeBinding1.tvDesc.setText("小学 5 年，初中 4 年使用「五四学制」教材");
                    ((ValueAnimator)lazy.getValue()).setFloatValues(new float[]{0.0f, 1.0f});
                    this.getPrimaryAdapter().setItems(this.fivePrimaryGrades);
                    selectedLevel = 5;
                    this.getMiddleAdapter().setItems(this.sixPrimaryMiddleGrades);
                    break;
                }
                return;
            }
            default: {
                return;
            }
        }
        this.selectedLevel = selectedLevel;
        ((ValueAnimator)lazy.getValue()).start();
        // Both adapters receive the same combined index, with the middle one shifted by the
        // primary list size.
        this.getPrimaryAdapter().setSelectedPosition(this.selectedIndex);
        // The combined index names the same grade under both tabs. For example, 6 is middle
        // position 0 (七年级) under tab 0, with six primary items, and middle position 1 (七年级) under
        // tab 1, with five. Index 3 gives -3 here, which is outside the middle list.
        this.getMiddleAdapter().setSelectedPosition(this.selectedIndex - this.getPrimaryAdapter().items.size());
    }

    @Override  // app.dialog.BaseBindingFragment
    public final void onViewCreated(View view0, Bundle bundle0) {
        w1.a_2.o(view0, "view");
        super.onViewCreated(view0, bundle0);
        // Each list gets its own item listener, told apart by selector 0 or 1.
        this.getPrimaryAdapter().setItemClickListener(new GradeItemClickListener(this, 0));
        this.getMiddleAdapter().setItemClickListener(new GradeItemClickListener(this, 1));
        UserGradeBinding userGradeBinding0 = (UserGradeBinding)this.getBinding();
        AppCompatTextView appCompatTextView0 = userGradeBinding0.btnConfirm;
        w1.a_2.n(appCompatTextView0, "btnConfirm");
        ViewUtils.setClickListener(appCompatTextView0, new ViewAction(this, 1));
        userGradeBinding0.btnConfirm.setEnabled(false);
        // 2 is JustifyContent.CENTER for both flexbox managers, and it is reused as the ViewAction
        // selector for the first title.
        int v = 2;
        FlexboxLayoutManager flexboxLayoutManager0 = new FlexboxLayoutManager(view0.getContext());
        flexboxLayoutManager0.setJustifyContent(v);
        RecyclerView recyclerView0 = userGradeBinding0.rvGrade1;
        recyclerView0.setLayoutManager(flexboxLayoutManager0);
        recyclerView0.setAdapter(this.getPrimaryAdapter());
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(view0.getContext());
        flexboxLayoutManager1.setJustifyContent(v);
        RecyclerView recyclerView1 = userGradeBinding0.rvGrade2;
        recyclerView1.setLayoutManager(flexboxLayoutManager1);
        recyclerView1.setAdapter(this.getMiddleAdapter());
        AppCompatTextView appCompatTextView1 = userGradeBinding0.tvTitle1;
        w1.a_2.n(appCompatTextView1, "tvTitle1");
        // Tab titles use a 500 ms debounce click listener; selectors 2 and 3 pick the action for
        // each tab.
        ViewUtils.setDebounceClickListener(appCompatTextView1, null, 500L, new ViewAction(this, v));
        AppCompatTextView appCompatTextView2 = userGradeBinding0.tvTitle2;
        w1.a_2.n(appCompatTextView2, "tvTitle2");
        ViewUtils.setDebounceClickListener(appCompatTextView2, null, 500L, new ViewAction(this, 3));
        // Runs after both adapters are attached. tvTitle1 must start unselected, or the isSelected
        // check in selectTab skips filling the lists and starting the animator.
        this.selectTab(0);
    }
}

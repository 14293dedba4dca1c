/*
 * Sets up the Chinese-textbook variant of the lesson list screen on top of BaseLessonListActivity.
 * setupViews tints the root, sets the two section titles, attaches one lazily created
 * ChineseUnitAdapter to the recycler view with a SwitchCallback click listener, and starts a
 * ChineseLessonObserver coroutine tied to this activity. getCurrentLessonId later reads the same
 * adapter's items at the list's current position, so the adapter must be set up before it is asked
 * for a lesson id.
 */
package com.selnetix.xiaoyu.lesson.chinese;

import android.os.Bundle;
import android.view.View;

import app.lesson.chinese.ChineseLessonObserver;
import app.lesson.chinese.ChineseUnitAdapter;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.melveren.org.chromium.base.i_2;
import com.drametro.views.TopBar;

import compat.ColorHelper;

import databinding.LessonListBinding;

import app.accompany.ObjectProvider;

import java.util.List;

import lazy.LazyValue;

import app.lesson.ChineseUnitCard;

import support.KotlinSupport;

/**
 * 语文模块
 */
public final class ChineseLessonListActivity extends BaseLessonListActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the single ChineseUnitAdapter; setupViews and getCurrentLessonId both go through
     * getValue, so they see the same instance and the same item list.
     */
    public final LazyValue adapterHolder = new LazyValue(new ObjectProvider(25));

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // The base class runs first, so getBinding returns a binding whose views are ready to be
        // styled below.
        super.setupViews(view, savedInstanceState);
        LessonListBinding binding = getBinding();
        binding.root.setBackgroundColor(ColorHelper.getColor(getResources(), R.color.color_ffe69d));
        binding.progressTitle.setText("学习进度");
        binding.selectTitle.setText("选择课文");
        ChineseUnitAdapter adapter = (ChineseUnitAdapter) adapterHolder.getValue();
        binding.recyclerView.setAdapter(adapter);
        ((ChineseUnitAdapter) adapterHolder.getValue()).setItemClickListener(new SwitchCallback(this, 10));
        // The observer is started only after the adapter is attached, so results it delivers land
        // in an adapter the list already shows.
        KotlinSupport.launch(i_2.u(this), null, null, new ChineseLessonObserver(this, null), 3);
    }

    @Override
    public final void setTopBarTitle(TopBar topBar) {
        topBar.getTitle_2().setText("学课文");
    }

    @Override
    public final boolean isWordListMode() {
        // Chinese lessons are not shown in word-list mode, unlike the English screen, which
        // returns true.
        return false;
    }

    @Override
    public final String getCurrentLessonId() {
        List<?> itemList = ((ChineseUnitAdapter) adapterHolder.getValue()).items;
        // The card is chosen by the list's current item position; when getOrNull yields no card
        // for that position, the lesson id below is null.
        ChineseUnitCard item = (ChineseUnitCard) CollectionUtils.getOrNull(getBinding().recyclerView.getCurrentItem(), itemList);
        return (item != null) ? item.lessonId : null;
    }
}

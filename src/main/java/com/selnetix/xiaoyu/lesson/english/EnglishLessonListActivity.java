/*
 * Sets up the English-textbook variant of the lesson list screen on top of BaseLessonListActivity.
 * setupViews tints the root, sets the progress title, attaches one lazily created UnitCardAdapter
 * with a SwitchCallback click listener, and starts an EnglishLessonObserver coroutine scoped to
 * this activity. The same adapter instance backs getCurrentLessonId, and getCoverUrl supplies a
 * fixed image when a textbook has no small cover.
 */
package com.selnetix.xiaoyu.lesson.english;

import android.os.Bundle;
import android.view.View;

import collections.CollectionUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.melveren.org.chromium.base.i_2;
import com.drametro.views.TopBar;

import compat.ColorHelper;

import databinding.LessonListBinding;

import app.lesson2.EnglishLessonObserver;
import app.lesson2.UnitCardAdapter;

import app.accompany.ObjectProvider;

import java.util.List;

import lazy.LazyValue;

import app.lesson.EnglishUnitEntry;

import support.KotlinSupport;

/**
 * 英语模块
 */
public final class EnglishLessonListActivity extends BaseLessonListActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Lazily builds the one UnitCardAdapter shared by setupViews and getCurrentLessonId.
     */
    public final LazyValue adapterHolder = new LazyValue(new ObjectProvider(26));

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        LessonListBinding binding = getBinding();
        binding.root.setBackgroundColor(ColorHelper.getColor(getResources(), R.color.color_e3e0fc));
        binding.progressTitle.setText("课本进度");
        UnitCardAdapter adapter = (UnitCardAdapter) adapterHolder.getValue();
        binding.recyclerView.setAdapter(adapter);
        ((UnitCardAdapter) adapterHolder.getValue()).setItemClickListener(new SwitchCallback(this, 11));
        // Started after the adapter is attached, so data the observer supplies has a list to
        // appear in.
        KotlinSupport.launch(i_2.u(this), null, null, new EnglishLessonObserver(this, null), 3);
    }

    @Override
    public final void setTopBarTitle(TopBar topBar) {
        topBar.getTitle_2().setText("背单词");
    }

    @Override
    public final boolean isWordListMode() {
        // English lessons run in word-list mode, unlike the Chinese screen, which returns false.
        return true;
    }

    @Override
    public final String getCurrentLessonId() {
        List<?> unitList = ((UnitCardAdapter) adapterHolder.getValue()).items;
        // Always reads the entry at DEFAULT_INDEX (0), not the list's current position; with an
        // empty list there is no entry and the result is null.
        EnglishUnitEntry entry = (EnglishUnitEntry) CollectionUtils.getOrNull(DEFAULT_INDEX, unitList);
        return (entry != null) ? entry.unitId : null;
    }

    @Override
    public final String getCoverUrl(TextbookItem textbook) {
        String cover = textbook.getSmall_cover();
        // A null cover is treated as empty so both cases take the fallback below.
        if (cover == null) {
            cover = "";
        }
        // Example: a small cover of null or "" returns the fixed fallback image address, while
        // "a.png" is returned unchanged.
        return cover.length() == 0
                ? "https://cdn.content.example/dataupload/tool/2024-10-16/49225c5a-efb7-4dfd-9837-67ccd437494e/3acbc2dd-4e78-4cb3-81f0-e4d4dc4a5f5a.png"
                : cover;
    }
}

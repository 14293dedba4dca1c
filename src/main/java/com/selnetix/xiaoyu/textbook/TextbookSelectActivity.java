/*
 * Full-screen textbook picker with no top bar. It lazily reads a mode flag and uses it to choose
 * the scene key and the account's book id for loadBooks. It then registers a back-press callback
 * and collects two flows from the shared view model. It also tags the adapter produced by another
 * lazy supplier. Closing the screen plays a slide-out-to-bottom animation.
 */
package com.selnetix.xiaoyu.textbook;

import app.account.ui.AccountSession;
import app.account.ui.ActivityExtrasSupplier;

import android.os.Bundle;
import android.view.View;

import androidx.activity.BackPressedCallback;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.PracticeSelectActivityBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;
import com.selnetix.xiaoyu.res.R;

import lazy.Lazy;

import app.lesson.ActivityStoreProvider;

import events.FragmentResultBus;

import app.practice.EnglishWordLessonPractice;
import app.practice.SyncLessonPractice;

import reflect.Reflection;

import app.textbook.select.TextbookSelectSupplier;
import app.textbook.select.OpenTextbookItemTask;
import app.textbook.select.FinishActivityTask;
import app.practice.result.PracticeSelectActivityBindingInflater;

import fragments.FragmentPagerAdapter;

/**
 * Textbook selection screen.
 */
public final class TextbookSelectActivity extends BaseBindingActivity<PracticeSelectActivityBinding> {
    /** Class-init constants read by its lambdas (TextbookSelectSupplier, ScreenRouter). */
    public static final int DEFAULT_MODE = 0;
    public static final int INDEX = 0;
    /**
     * TextbookSelectSupplier code 0 yields the Boolean mode flag, and code 1 yields the object
     * later cast to FragmentPagerAdapter.
     */
    public final Lazy textbookModeFlag;
    public final ViewModelLazy practiceViewModel;
    public final Lazy eventTracker;

    public TextbookSelectActivity() {
        super(PracticeSelectActivityBindingInflater.INSTANCE);

        this.textbookModeFlag = new Lazy(
                new TextbookSelectSupplier(this, 0)
        );
        // The factory producer (code 6) goes in as the third argument; the store provider (code 7)
        // and the extras supplier (code 16) fill the other slots.
        ActivityStoreProvider factoryProducer = new ActivityStoreProvider(this, 6);
        this.practiceViewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(PracticeSelectViewModel.class),
                new ActivityStoreProvider(this, 7),
                factoryProducer,
                new ActivityExtrasSupplier(this, 16)
        );
        this.eventTracker = new Lazy(
                new TextbookSelectSupplier(this, 1)
        );
    }

    /**
     * The lazy value is unboxed, so the supplier must return a non-null Boolean.
     */
    public final boolean isTextbookMode() {
        return (Boolean) this.textbookModeFlag.getValue();
    }

    @Override
    public final boolean useLightStatusBar() {
        return true;
    }

    @Override
    public final boolean hasTopBar() {
        // With no top bar, the status-bar spacing is applied by hand in onViewReady.
        return false;
    }

    @Override
    public final void onViewReady(View rootView, Bundle savedInstanceState) {
        super.onViewReady(rootView, savedInstanceState);

        PracticeSelectActivityBinding binding = getBinding();
        // Top padding equal to the status-bar height keeps content from being drawn under the
        // status bar.
        binding.statusBarView.setPadding(0, ViewBindingUtils.getStatusBarHeight(this), 0, 0);

        BookInfoSelectViewModel bookVm;
        String bankFlag;
        String bookId;

        // True selects the English word lesson key with englishBookId; false selects the sync
        // lesson key with chineseBookId. With no account, the preselected id is null.
        if (isTextbookMode()) {
            bookVm = (BookInfoSelectViewModel) this.practiceViewModel.getValue();
            bankFlag = EnglishWordLessonPractice.INSTANCE.key;
            bookId = AccountSession.currentAccount != null
                    ? AccountSession.currentAccount.englishBookId
                    : null;
        } else {
            bookVm = (BookInfoSelectViewModel) this.practiceViewModel.getValue();
            bankFlag = SyncLessonPractice.INSTANCE.key;
            bookId = AccountSession.currentAccount != null
                    ? AccountSession.currentAccount.chineseBookId
                    : null;
        }

        // The scene key chosen here becomes part of the view model's preference keys.
        bookVm.loadBooks(bankFlag, bookId);

        // Registered with this activity as the lifecycle owner, so androidx removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 8));

        // loadingState is handled by FinishActivityTask, and errorEvents by OpenTextbookItemTask.
        FragmentResultBus.collect(
                this,
                ((PracticeSelectViewModel) this.practiceViewModel.getValue()).loadingState,
                new FinishActivityTask(this, null)
        );
        FragmentResultBus.collect(
                this,
                ((PracticeSelectViewModel) this.practiceViewModel.getValue()).errorEvents,
                new OpenTextbookItemTask(this, null)
        );

        ((FragmentPagerAdapter) this.eventTracker.getValue()).setTag("tag");
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish; 0 means no enter animation, and the closing screen slides out
        // with out_to_bottom.
        overridePendingTransition(0, R.anim.out_to_bottom);
    }
}

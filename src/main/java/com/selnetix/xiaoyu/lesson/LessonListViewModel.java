/*
 * Keeps the lesson list screen's selected textbook as state alongside two event streams. It
 * switches textbooks when the account's book for the chosen subject differs from the one selected,
 * launching the switch as a task in the view model's scope. A separate static helper plays the
 * head and book animation.
 */
package com.selnetix.xiaoyu.lesson;

import app.practice.EnglishWordLessonPractice;
import app.practice.PracticeType;
import app.practice.SyncLessonPractice;

import app.lesson.SwitchTextbookTask;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.data.TextbookItem;

import flows.Flows;
import flow.MutableFlow;
import flows.StateHolder;

import scopes.Scopes;

import support.KotlinSupport;

public final class LessonListViewModel extends ViewModel {
    public final MutableFlow refreshEvents = Flows.newEvents(0, 0, null, 7);
    public final MutableFlow toastEvents = Flows.newEvents(0, 0, null, 7);
    /**
     * Starts at null; switchTextbook compares the account's book id with this value's uniq_id.
     */
    public final StateHolder selectedTextbook = Flows.newState(null);

    /**
     * Does nothing while the book view has no drawable. Offsets come from the book's layout-params
     * width: at 500 px the head moves to -126 and the book to +222 while fading in over 800 ms. A
     * match_parent or wrap_content width (-1 or -2) gives almost no movement.
     */
    public static void playHeadBookAnimation(ImageView imageView, ImageView imageView2) {
        KotlinSupport.checkParameter(imageView, "headView");
        KotlinSupport.checkParameter(imageView2, "bookView");
        if (imageView2.getDrawable() != null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "translationX", 0.0f, -(((float) imageView2.getLayoutParams().width) * 0.252f));
            KotlinSupport.checkValue(ofFloat, "ofFloat(...)");
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView2, "translationX", 0.0f, ((float) imageView2.getLayoutParams().width) * 0.444f);
            KotlinSupport.checkValue(ofFloat2, "ofFloat(...)");
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView2, "alpha", 0.0f, 1.0f);
            KotlinSupport.checkValue(ofFloat3, "ofFloat(...)");
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
            animatorSet.setDuration(800);
            animatorSet.start();
        }
    }

    /**
     * A z of true reads the English book id and false the Chinese one. No task launches when that
     * id equals the selected textbook's uniq_id.
     */
    public final void switchTextbook(boolean z) {
        String str;
        if (z) {
            AppUserInfo currentAccount = AccountSession.currentAccount;
            str = currentAccount != null ? currentAccount.englishBookId : null;
        } else {
            AppUserInfo currentAccount2 = AccountSession.currentAccount;
            str = currentAccount2 != null ? currentAccount2.chineseBookId : null;
        }
        TextbookItem value = (TextbookItem) this.selectedTextbook.getValue();
        if (!KotlinSupport.areEqual(str, value != null ? value.getUniq_id() : null)) {
            PracticeType practiceType = z ? EnglishWordLessonPractice.INSTANCE : SyncLessonPractice.INSTANCE;
            KotlinSupport.launch(Scopes.viewModelScope(this), null, null, new SwitchTextbookTask(practiceType, str, this, null), 3);
        }
    }
}

/*
 * Keeps the textbook selection for a practice scene. loadBooks resolves the scene and chooses the
 * account's English or Chinese book id as the default. It builds preference keys from grade and
 * scene, restores cached item ids, and clamps a grade number to 1–6. It then hands all of this to
 * FilterBooksCoroutine. saveSelection writes the chosen textbook id and item ids under the keys
 * loadBooks built, so loadBooks must run first or the keys are still empty.
 */
package com.selnetix.xiaoyu.textbook;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.data.TextbookItem;

import app.common.AppUtils2;
import common.JsonUtils;

import coroutines.ViewModelScopeKt;

import flow.MutableStateFlow;
import flow.StateFlowKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.practice.AbstractAiPracticeType;
import app.practice.ChineseWordPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.util3.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import runtime.Intrinsics;

import app.textbook.select.FilterBooksCoroutine;

/**
 * Holds the textbook selection state for a practice scene.
 */
public class BookInfoSelectViewModel extends ViewModel {

    /**
     * Read once at construction from the account's userNo, or 0 with no account. A later account
     * change does not reach the preference keys.
     */
    public final int grade;
    public final ChineseWordPractice defaultScene = ChineseWordPractice.CHINESE_WORD;

    public final MutableStateFlow selectedTextbook;
    /**
     * loadBooks adds to this set without clearing it, so repeated loads merge ids, and the HashSet
     * drops duplicates.
     */
    public final HashSet selectedItemIds;

    public PracticeType currentScene;
    public String textbookKey;
    public String itemIdsKey;
    public boolean loading;

    public List bookList;

    public BookInfoSelectViewModel() {
        AppUserInfo account = AccountSession.currentAccount;
        grade = account != null ? account.userNo : 0;
        selectedTextbook = StateFlowKt.MutableStateFlow(null);
        selectedItemIds = new HashSet();
        currentScene = defaultScene;
        // Both keys stay empty until loadBooks fills them.
        textbookKey = "";
        itemIdsKey = "";
    }

    /**
     * 加载与场景匹配的书目列表。
     */
    public final void loadBooks(
            String sceneId,
            String preselectedId
    ) {
        // An unknown scene key falls back to CHINESE_WORD.
        PracticeType nextScene = PracticeTypes.findByKey(sceneId);
        if (nextScene == null) {
            nextScene = this.defaultScene;
        }

        // AI practice types take the account's English book id as the default; every other type
        // takes the Chinese one.
        boolean isAiVoice = nextScene != null ? nextScene instanceof AbstractAiPracticeType : false;
        AppUserInfo account = AccountSession.currentAccount;
        String defaultId;
        if (isAiVoice) {
            defaultId = account != null ? account.englishBookId : null;
        } else {
            defaultId = account != null ? account.chineseBookId : null;
        }

        // Keys use the raw sceneId, not the resolved scene. For example, grade 3 and scene "x"
        // give "3-x-textbook-id" and "3-x-item-ids".
        textbookKey = grade + "-" + sceneId + "-textbook-id";
        itemIdsKey = grade + "-" + sceneId + "-item-ids";
        String cachedId = AppUtils2.getPrefString(this.textbookKey);

        // Cached item ids are restored only when a non-empty textbook id was cached under the same
        // grade and scene.
        if (cachedId != null && cachedId.length() != 0) {
            ArrayList items = (ArrayList) JsonUtils.get().parseList(AppUtils2.getPrefString(this.itemIdsKey));
            this.selectedItemIds.addAll(items);
        }

        // Without an account, gradeType defaults to 6.
        int gradeType = AccountSession.currentAccount != null
                ? AccountSession.currentAccount.gradeType
                : 6;

        IntRef gradeNumber = new IntRef();
        if (AccountSession.currentAccount != null) {
            // gradeNo is offset by 10, and out-of-range results reset to 1 rather than to the
            // nearest bound: 13 gives 3, 9 gives -1 and then 1, 17 gives 7 and then 1.
            gradeNumber.element = AccountSession.currentAccount.gradeNo - 10;
            if (gradeNumber.element < 1 || gradeNumber.element > 6) {
                gradeNumber.element = 1;
            }
        } else {
            gradeNumber.element = 1;
        }

        // An empty holder passed to the coroutine for it to fill.
        ObjectRef books = new ObjectRef();

        this.currentScene = nextScene;
        this.loading = false;

        Intrinsics.launch(
                ViewModelScopeKt.getViewModelScope(this),
                null,
                null,
                new FilterBooksCoroutine(
                        sceneId, this, preselectedId, cachedId, defaultId, books, gradeNumber,
                        isAiVoice, gradeType, null
                ),
                3
        );
    }

    /**
     * 保存书目选择并写入本地存储。
     */
    public final void saveSelection(ArrayList items) {
        this.loading = false;

        String tbKey = this.textbookKey;
        TextbookItem tb = (TextbookItem) this.selectedTextbook.getValue();
        // putPref takes the value first and the key second. With no textbook selected, null is
        // written under the textbook key.
        AppUtils2.putPref(tb != null ? tb.getUniq_id() : null, tbKey);

        // A null or empty list removes the key instead of storing an empty list, so the next
        // loadBooks has nothing to restore.
        if (items != null && !items.isEmpty()) {
            String iKey = this.itemIdsKey;
            AppUtils2.putPref(JsonUtils.get().toJsonString(items), iKey);
        } else {
            AppUtils2.removePref(this.itemIdsKey);
        }
    }
}

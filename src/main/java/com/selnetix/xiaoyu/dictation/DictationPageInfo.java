/*
 * Holds one page of results as a list, together with the key for that page, and exposes both
 * through the PageData getters.
 */
package com.selnetix.xiaoyu.dictation;

import java.util.ArrayList;
import java.util.List;

import paging.PageData;

public final class DictationPageInfo implements PageData {

    public final ArrayList pageList;

    public final String pageKey;

    public DictationPageInfo(ArrayList arrayList, String str, int flags) {
        this.pageList = arrayList;
        this.pageKey = str;
    }

    /** The form Kotlin callers use with a MutableList (an ArrayList, kept as is). */
    public DictationPageInfo(List list, String str, int flags) {
        // An ArrayList argument is kept as is, so later changes to it show through getPageList().
        // Any other List is copied into a new ArrayList.
        this(list instanceof ArrayList ? (ArrayList) list : new ArrayList(list), str, flags);
    }

    @Override
    public final String getPageKey() {
        return this.pageKey;
    }

    @Override
    public final List getPageList() {
        return this.pageList;
    }
}

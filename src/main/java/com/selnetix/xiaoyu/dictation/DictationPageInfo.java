package com.selnetix.xiaoyu.dictation;

import java.util.ArrayList;
import java.util.List;

import page.PageData;

/**
 * Simple page holder. The flags argument is accepted but not stored.
 */
public final class DictationPageInfo implements PageData {

    public final ArrayList pageList;

    public final String pageKey;

    /**
     * The list is stored as given, not copied.
     */
    public DictationPageInfo(ArrayList arrayList, String str, int flags) {
        this.pageList = arrayList;
        this.pageKey = str;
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

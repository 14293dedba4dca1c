/*
 * Each invoke builds a new FetchListCoroutine for the stored kind and owner and wraps it in a
 * PageLoader. The loader's config forwards every page request's key and page size to that
 * coroutine. The constructor's continuation argument is never stored.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.paging.PagingSource;

import app.paging.PageLoader;

import config.PagingConfig;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Makes the paging source of a paged list (a new one per refresh): its pages come from
 * FetchListCoroutine of the same kind (1 weekly reports of a WeeklyLearnFragment, 2 the messages of
 * a NotificationActivity), from the first page (no key) on.
 */
public class PagingSourceProvider implements Function0<PagingSource<String, Object>> {
    public final int kind;
    public final Object owner;

    public PagingSourceProvider(int kind, Object owner, Continuation continuation) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final PagingSource<String, Object> invoke() {
        final Function3 request = new FetchListCoroutine(this.kind, this.owner);
        // A null initial key starts at the first page, and each page asks for PAGE_SIZE items.
        return new PageLoader(new PagingConfig(null, pager.PageLoader.PAGE_SIZE) {
            @Override
            public Object request(String key, int pageSize, Continuation continuation) {
                return request.invoke(key, pageSize, continuation);
            }
        });
    }
}

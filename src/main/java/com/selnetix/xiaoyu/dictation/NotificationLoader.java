/*
 * Adds nothing to PagingSourceProvider; the kind given by its caller picks the request, and the
 * continuation is not kept.
 */
package com.selnetix.xiaoyu.dictation;

import kotlin.coroutines.Continuation;

/** The paging source maker of the notification list (kind 2: the user's messages). */
public final class NotificationLoader extends PagingSourceProvider {
    public NotificationLoader(int kind, Object owner, Continuation continuation) {
        super(kind, owner, continuation);
    }
}

package app.functions;

import kotlin.jvm.functions.Function3;

/**
 * A suspending two-argument step of paged loading (the third argument is the continuation): the
 * page request (key, limit) returning the page, or the list update (isFirstPage, items).
 */
public interface LoadCallback extends Function3<Object, Object, Object, Object> {
}

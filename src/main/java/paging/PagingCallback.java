/*
 * Single callback a list calls to fetch its next page.
 */
package paging;

/** Asked for the next page when a paged list reaches its end (loadMore). */
public interface PagingCallback {
    void loadMore();
}

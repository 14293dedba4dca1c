/*
 * One page of a list reply: the next key and the items, both nullable.
 */
package paging

/**
 * One page of a paged list reply: the key of the next page (null or empty at the end) and the
 * page's items.
 */
interface PageData {
    val pageKey: String?
    val pageList: List<*>?
}

/*
 * Paging source that loads string-keyed pages through config.request and keeps its own chain of
 * page keys to work out each page's previous key. A load with no key or with the initial key
 * resets the chain. Any other key truncates the chain back to that key, takes the key before it as
 * prevKey and appends the key again. A non-empty page's next key is appended only if it is not
 * already in the chain, so a server that repeats a key ends paging instead of looping. An
 * unsuccessful response or a thrown exception becomes LoadResult.Error, and null data becomes an
 * empty page.
 */
package app.paging

import android.os.Build
import android.util.Log
import androidx.emoji2.text.InvalidationFlag
import config.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Error as LoadResultError
import androidx.paging.PagingSource.LoadResult.Page as LoadResultPage
import androidx.paging.PagingState
import java.util.LinkedList

class PageLoader(
    val config: PagingConfig,
) : PagingSource<String, Any>() {
    val invalidState = InvalidationFlag()
    val pageKeys = LinkedList<String>()

    fun invalidateSource() {
        invalidate()
        if (invalidState.invalidate() && Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
            Log.d("Paging", "Invalidated PagingSource $this", null)
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        return try {
            // 获取当前页Key
            val key = params.key ?: config.initialKey
            // 存储前一页Key
            val prevKey = when {
                key.isNullOrEmpty() || key == config.initialKey -> run {
                    pageKeys.clear()
                    null
                }
                else -> run {
                    // Example: with chain [A, B, C] and key B, C and B are popped, leaving [A], so
                    // prevKey is A and the chain becomes [A, B]. A key that is not in the chain
                    // empties it and gives no previous page.
                    if (pollToKey(key)) {
                        pageKeys.peekLast().also { pageKeys.add(key) }
                    } else {
                        pageKeys.clear()
                        null
                    }
                }
            }
            val apiRes = config.request(key, config.pageSize)
            // 分页数据
            val pageRes = apiRes.data
            when {
                !apiRes.isSuccess -> run {
                    LoadResultError(Throwable(apiRes.message ?: ""))
                }
                pageRes == null -> run {
                    // Int.MIN_VALUE is Paging's undefined count for the items before and after
                    // this page.
                    LoadResultPage(emptyList<Any>(), prevKey, null, Int.MIN_VALUE, Int.MIN_VALUE)
                }
                else -> run {
                    val pageList = pageRes.pageList?.filterNotNull() ?: emptyList()
                    // 下一页Key
                    val nextKey = pageRes.pageKey?.takeIf { pageList.isNotEmpty() && it.isNotEmpty() && !pageKeys.contains(it) }
                    if (null != nextKey) pageKeys.add(nextKey)
                    LoadResultPage(pageList, prevKey, nextKey, Int.MIN_VALUE, Int.MIN_VALUE)
                }
            }
        } catch (e: Exception) {
            LoadResultError(e)
        }
    }

    /**
     * A null refresh key restarts a refresh from config.initialKey, which also resets the key
     * chain.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    // Removes keys from the end until the given key has been removed; false if it was never found.
    private fun pollToKey(key: String): Boolean {
        while (pageKeys.isNotEmpty()) {
            if (pageKeys.pollLast() == key) return true
        }
        return false
    }
}

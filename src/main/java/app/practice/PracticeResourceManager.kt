/*
 * Keeps one process-wide copy of the practice resource list and the file-backed caches derived
 * from it. requestRefresh limits fetching to one running job, and to no more than one fetch every
 * five minutes. fetch stores the list and its time, then passes the common pack's version entry to
 * that cache. Volume loads read the stored list, fetching it first only when it is absent and
 * remote access is allowed. They choose the English or Chinese cache by the practice type's class
 * name. outcomeOf and rawOutcomeOf convert the boxes that the callbacks receive into plain values
 * for Java callers.
 */
package app.practice

import app.common.VersionedJsonCache
import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.AiPracticeResourceRsp
import com.selnetix.xiaoyu.data.AppCommonRsp
import com.selnetix.xiaoyu.data.TextbookRsp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.ApiCalls

/**
 * The practice resources the server lists (api/ai_practice/resource): the speech settings, and
 * versioned JSON packs (common app data, the Chinese and English textbook volumes) that are
 * downloaded when their version changes and kept in files.
 */
object PracticeResourceManager {
    /**
     * The outcome a Java result callback of the other version reads (r5.h_2's value: the value, or
     * an r5.g_2 failure), from the kotlin Result box the volume loads hand their callbacks, or from
     * an r5.h_2.
     */
    @JvmStatic
    fun outcomeOf(result: Any?): Any? = when (result) {
        is r5.h_2 -> result.a
        is Result<*> -> result.exceptionOrNull()?.let { r5.g_2(it) } ?: result.getOrNull()
        else -> result
    }

    /**
     * The raw outcome a Java reader of a core.Result box takes (the value, or Kotlin's Result.Failure), from such
     * a box or from the kotlin Result box the volume loads hand their callbacks.
     */
    @JvmStatic
    fun rawOutcomeOf(result: Any?): Any? = when (result) {
        is core.Result -> result.value
        is Result<*> -> result.exceptionOrNull()?.let { core.Result.failure(it).value } ?: result.getOrNull()
        else -> result
    }


    /** A fetched list is reused for this long before a refresh asks again. */
    private const val REFRESH_INTERVAL = 5 * 60 * 1000L

    /**
     * Set only by a successful fetch. The volume loads skip fetching whenever this is non-null, so
     * they keep using a stored list however old it is.
     */
    @JvmField
    var aiPracticeResource: AiPracticeResourceRsp? = null

    /**
     * Wall-clock time of the last successful fetch. It stays 0 until then, so the first
     * requestRefresh always passes the interval check, because the current time minus 0 far
     * exceeds five minutes.
     */
    @JvmField
    var aiPracticeFetchTime = 0L

    /**
     * Updated only through the loadVersioned call in fetch; getCommonResources reads whatever
     * value this cache currently holds.
     */
    internal val appCommonResourceCache = VersionedJsonCache("practice/app_common.json", AppCommonRsp::class.java)

    /** The common resource pack as last stored (null until it was downloaded once). */
    @JvmStatic
    fun getCommonResources(): AppCommonRsp? = appCommonResourceCache.getCachedValue() as AppCommonRsp?

    private val volumeCacheCn = VersionedJsonCache("practice/volume_cn.json", TextbookRsp::class.java)

    private val volumeCacheEn = VersionedJsonCache("practice/volume_en.json", TextbookRsp::class.java)

    /**
     * Handle of the last launched fetch. Only isActive is checked, so a finished or cancelled job
     * does not block a new one.
     */
    private var refreshJob: Job? = null

    /**
     * Fetches the resource list in [scope] unless one was fetched recently or a fetch runs, and
     * brings the common pack up to date.
     */
    @JvmStatic
    fun requestRefresh(scope: CoroutineScope) {
        // Two gates apply: a fetch still running, or a fetch finished less than REFRESH_INTERVAL
        // ago. For example, with the last fetch at 1,000,000 ms and now at 1,200,000, the
        // difference of 200,000 is below 300,000, so the call returns. At 1,300,000 a new fetch
        // starts. A failed fetch leaves the time unchanged, so the next request tries again at
        // once.
        if (refreshJob?.isActive == true || System.currentTimeMillis() - aiPracticeFetchTime < REFRESH_INTERVAL) {
            return
        }
        // The job runs in the caller's scope, so cancelling that scope also cancels the fetch.
        refreshJob = scope.launch { fetch() }
    }

    /** The other version's name of [requestRefresh]. */
    fun refresh(scope: CoroutineScope) = requestRefresh(scope)

    /** Fetches the resource list now; null when the server gave none. */
    suspend fun fetch(): AiPracticeResourceRsp? {
        // A null result returns before anything is stored. The previous list, its time and the
        // common cache all stay as they were.
        val rsp = ApiCalls.callForData(false) { ServiceLocator.get(ApiService::class.java).getPracticeResource() }
            ?: return null
        aiPracticeResource = rsp
        // This is stamped only on success, and it is the time that requestRefresh measures its
        // interval from.
        aiPracticeFetchTime = System.currentTimeMillis()
        // Hands the common cache the version entry named in the new list. No callback is given, so
        // the pack's outcome is not reported from here.
        appCommonResourceCache.loadVersioned(rsp.app_common, null)
        return rsp
    }

    /** The textbook volumes of the practice, from the cached pack or the server. */
    suspend fun loadVolumeResource(practice: String, callback: (Result<Any?>) -> Any?) =
        loadVolumeResourceInternal(practice, true, callback)

    /**
     * Hands [callback] the textbook volumes (a TextbookRsp) the practice works on: the English
     * volumes for the English practices, else the Chinese ones. With [allowRemote] a missing
     * resource list is fetched first; without it only the cached pack is used.
     */
    /**
     * Looks the Chinese lesson [lessonId] up in the sync-lesson volumes and hands [callback] the
     * lesson (a TextbookContentItem) or a failure naming the id.
     */
    suspend fun syncLessons(lessonId: String, callback: B5.l_2) =
        loadVolumeResourceInternal(
            SyncLessonPractice.INSTANCE.key, true,
            LessonLookupCallback2(LessonLookupCallback(callback, lessonId, 1), false, lessonId)
        )

    /**
     * Shared by loadVolumeResource and syncLessons. Passing allowRemote as false means no network
     * fetch happens here.
     */
    suspend fun loadVolumeResourceInternal(practice: String, allowRemote: Boolean, callback: (Result<Any?>) -> Any?) {
        // Uses the stored list whatever its age. If fetching fails or is not allowed, resource
        // stays null, and loadVersioned then receives a null version entry.
        val resource = aiPracticeResource ?: if (allowRemote) fetch() else null
        // The language comes from the registered type's class name. A type whose simple name
        // starts with "English", such as EnglishFillBlankPractice, reads the English cache. An
        // unknown key gives null and falls through to the Chinese cache. Renaming a type class
        // therefore changes which volumes it gets.
        val english = PracticeTypes.findByKey(practice)?.javaClass?.simpleName?.startsWith("English") == true
        if (english) {
            // volume_resouce_en is spelled as the response field declares it; the Chinese branch
            // below uses volume_resouce_cn the same way.
            volumeCacheEn.loadVersioned(resource?.volume_resouce_en) { callback(it) }
        } else {
            volumeCacheCn.loadVersioned(resource?.volume_resouce_cn) { callback(it) }
        }
    }
}

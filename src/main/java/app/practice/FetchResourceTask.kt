/*
 * Caches the fetched practice resources and fetch time in PracticeResourceManager and updates the
 * common resource cache; a null result changes nothing.
 */
package app.practice

class FetchResourceTask {

    suspend fun run() {
        val rsp = safeRequest(false) { FetchPracticeListTask().run() } ?: return
        PracticeResourceManager.aiPracticeResource = rsp
        PracticeResourceManager.aiPracticeFetchTime = System.currentTimeMillis()

        PracticeResourceManager.appCommonResourceCache.update(rsp.app_common, null)
    }
}

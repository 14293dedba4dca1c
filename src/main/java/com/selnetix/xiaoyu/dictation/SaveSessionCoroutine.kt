/*
 * Queues a new page of data on the adapter's differ and counts the submission first.
 */
package com.selnetix.xiaoyu.dictation

import paging.CollectTask
import paging.PageData

/**
 * 把新数据交给适配器：先递增提交计数，再以优先级 0 串行执行对新数据的收集任务。
 */
suspend fun saveSession(
    host: DictationWordAdapter2,
    result: PageData,
) {
    val practiceDatabase = host.differ
    // The count is raised before the task is queued, so it already includes this submission.
    practiceDatabase.submitCount.incrementAndGet()
    val wordDao = practiceDatabase.presenter
    val pendingSave = CollectTask(wordDao, result)
    wordDao.collectRunner.runInIsolation(0, pendingSave)
}

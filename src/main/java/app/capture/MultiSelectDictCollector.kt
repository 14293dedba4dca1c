/*
 * Hands the activity view model's selectedBook to FileUtils.collect with a PracticeStartCollector
 * for the same activity, suspending for as long as that call runs.
 */
package app.capture

import utils.FileUtils
import com.selnetix.xiaoyu.capture.MultiSelectDictActivity

class MultiSelectDictCollector(private val activity: MultiSelectDictActivity) {
    suspend fun collect() {
        FileUtils.collect(activity.viewModel.selectedBook, PracticeStartCollector(activity, null))
    }
}

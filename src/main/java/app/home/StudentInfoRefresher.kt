package app.home

import app.service.ServiceLocator
import app.events.AppHost
import app.practice.StudentApi
import com.selnetix.xiaoyu.data.StudentInfoRsp
import com.selnetix.xiaoyu.main.MainViewModel
import kotlinx.coroutines.delay

/**
 * 学生信息重刷协程（退避 3 秒）。
 *
 * 拉取到新 StudentInfoRsp 后写入 bannerState，并判定是否真的有变化（ID/班级/学校），
 * 无变化则直接结束；否则广播 USER_CLASS_CHANGED、刷新 Banner。
 * 没拉到结果时累计 refreshIndex，最多重试 3 次，每次间隔 3 秒。
 */
object StudentInfoRefresher {

    /**
     * 串行刷新学生信息，若发生关键变更则触发 Banner 重新拉取。
     *
     * @param model 持有 bannerState/refreshIndex 等状态的 ViewModel
     */
    suspend fun combine(model: MainViewModel) {
        // Any exception is treated like a null result and falls into the retry branch.
        val newInfo = try {
            ServiceLocator.get(StudentApi::class.java).getStudent()
        } catch (e: Exception) {
            null
        }
        if (newInfo != null) {
            // 5 更新属性变量
            model.refreshIndex = 0

            // 获取当前的 bannerState UI 状态值
            val oldBanner = model.bannerState.value as StudentInfoRsp?

            // 更新最新的 StudentInfo 到 UI 状态
            model.bannerState.value = newInfo

            // 检测 ID/班级/学校是否真正变化
            if (newInfo.id != oldBanner?.id
                || newInfo.class_?.id != oldBanner?.class_?.id
                || newInfo.school?.id != oldBanner?.school?.id
            ) {
                // 3 老数据和新数据有变化，通知其它页面
                AppHost.emitEvent("USER_CLASS_CHANGED")

                //6 刷新页表
                model.nextBannerTime.set(0)
                // Resetting nextBannerTime to 0 first lets loadHomeData run without waiting for
                // its next scheduled time.
                model.loadHomeData()
            }
        } else {
            // Up to 3 retries, each 3 seconds apart; after that failures are dropped until
            // refreshIndex is reset.
            if (model.refreshIndex < 3) {
                // 6 重试刷新
                delay(3000)
                model.refreshIndex++
                model.refreshPopups()
            }
        }
    }
}

/*
 * Fetches one page of list data through ApiService and converts it into a BaseResponse; the
 * integer type chooses which endpoint is called and how its data is shaped. Type 0 turns daily
 * English words into typed rows and inserts a date header row whenever the date changes. Type 1
 * turns weekly reports into WeeklyItem rows with a date range, a subject list and minutes. Any
 * other type returns the message list as it is, and on a request with no query it also switches
 * the NotificationActivity's empty-hint views. The owner must be the object the chosen type casts
 * it to, because each branch reads or writes that object's state.
 */
package com.selnetix.xiaoyu.dictation

import androidx.core.view.isVisible
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.data.AiWordDescInfo
import com.selnetix.xiaoyu.notification.NotificationActivity
import app.dialog.TypedItem
import app.home.ApiService
import app.service.ServiceLocator
import app.practice.LogUploader
import app.fragments.WeeklyItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Works as a plain suspend function value, so a caller can hold it as (String?, Int) ->
 * BaseResponse and call it like a function; the query string is passed straight to the endpoint.
 */
class FetchListCoroutine(private val type: Int, private val owner: Any) : suspend (String?, Int) -> BaseResponse<*> {
    override suspend fun invoke(query: String?, page: Int): BaseResponse<*> {
        return when (type) {
            0 -> {
                val response = ServiceLocator.byClass(ApiService::class.java).getDailyEnWords(query)
                val items = mutableListOf<TypedItem>()
                // The cast to DictHistoryPage only runs when data and its words list are non-null,
                // so an empty response never touches the owner.
                response.data?.run {
                    words?.let { list ->
                        val historyPage = owner as DictHistoryPage
                        list.forEach {
                            // ts is multiplied by 1000 before formatting, which treats it as
                            // seconds; for example ts 90 becomes 90000.
                            val dateTime = LogUploader.formatTime(it.ts * 1000, false)
                            // 日期变化时先插入日期标题（类型 1），单词条目为类型 0
                            if (historyPage.lastDateLabel != dateTime) {
                                items.add(TypedItem(1, dateTime))
                                // The label is stored on the owner and not reset here, so it
                                // carries over between calls; a page whose first word has the same
                                // date as the last word of the previous page gets no new header.
                                historyPage.lastDateLabel = dateTime
                            }
                            items.add(TypedItem(0, AiWordDescInfo(it.word, it.explanation)))
                        }
                    }
                }
                // The response code and message are passed through unchanged; if data is null the
                // page still carries an empty item list and a null ref_id.
                BaseResponse(
                    response.code,
                    DictationPageInfo(items, response.data?.ref_id, 0),
                    response.message
                )
            }

            1 -> {
                val response = ServiceLocator.byClass(ApiService::class.java).getWeeklyReports(query)
                val items = mutableListOf<WeeklyItem>()
                response.data?.run {
                    reports?.forEach { report ->
                        val formattedStartTime = run {
                            val startTime = report.start_time
                            val endTime = report.end_time
                            // Both formats are created again for each report; parse throws
                            // ParseException when start_time or end_time does not match the input
                            // pattern, and that exception leaves invoke.
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            val outputFormat = SimpleDateFormat("M月d日", Locale.getDefault())
                            val startDate = inputFormat.parse(startTime)
                            val endDate = inputFormat.parse(endTime)
                            startDate?.let { outputFormat.format(it) } + "-" + endDate?.let { outputFormat.format(it) } + " 的周报"
                        }
                        val subject = StringBuilder().run {
                            // course_flag is a bit set read in a fixed order, and a separator is
                            // added only when text is already present; for example 0x05 gives
                            // "语文、数学" and 0x02 gives "英语".
                            if ((report.course_flag and 0x01) == 0x01) {
                                append("语文")
                            }
                            if ((report.course_flag and 0x02) == 0x02) {
                                if (isNotEmpty()) {
                                    append("、")
                                }
                                append("英语")
                            }
                            if ((report.course_flag and 0x04) == 0x04) {
                                if (isNotEmpty()) {
                                    append("、")
                                }
                                append("数学")
                            }
                            toString()
                        }
                        val weeklyItem = WeeklyItem(
                            title = formattedStartTime,
                            total = report.record_count,
                            subject = subject,
                            minutes = report.duration / 60000,
                            encourageWord = report.encouragement,
                            shareTitleUrl = report.report_url
                        )
                        items.add(weeklyItem)
                    }
                }
                BaseResponse(
                    response.code,
                    DictationPageInfo(items, response.data?.ref_id, 1),
                    response.message
                )
            }

            else -> {
                val msgListData = ServiceLocator.byClass(ApiService::class.java).getMsgList(query)
                // The empty-state views are updated only when the query is null or empty; later
                // requests leave them as they were.
                if (query.isNullOrEmpty()) {
                    msgListData.data?.list.also {
                        it.isNullOrEmpty().also { hasEmpty ->
                            (owner as NotificationActivity).binding.apply {
                                // hasEmpty is true for both a null list and an empty list, and the
                                // hint views and the list are always set to opposite visibility.
                                ivEmptyHint.isVisible = hasEmpty
                                tvEmptyHint.isVisible = hasEmpty
                                rvList.isVisible = !hasEmpty
                            }
                        }
                    }
                }
                BaseResponse(msgListData.code, msgListData.data, msgListData.message)
            }
        }
    }
}

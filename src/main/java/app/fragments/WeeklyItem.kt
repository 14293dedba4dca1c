package app.fragments

/**
 * One weekly report row of the "学习周报" page: its title (date range), practice count, subjects,
 * minutes, the encouragement line and the report's web address.
 */
data class WeeklyItem(
    val title: String,
    val total: Int,
    val subject: String,
    val minutes: Long,
    val encourageWord: String,
    val shareTitleUrl: String,
)

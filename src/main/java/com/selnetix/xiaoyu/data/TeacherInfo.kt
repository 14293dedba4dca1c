/*
 * Teacher record: id and user_no required, remaining fields nullable.
 */
package com.selnetix.xiaoyu.data

data class TeacherInfo(
    val id: String,
    val user_no: Int,
    val teacher_name: String?,
    val subject: String?,
    val school_id: String?,
    val school: SchoolInfo?
)

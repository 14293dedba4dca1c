/*
 * Student data: id defaults to empty, class and school nullable.
 */
package com.selnetix.xiaoyu.data

data class StudentInfoRsp(
    val id: String = "",
    val class_: ClassInfo? = null,
    val school: SchoolInfo? = null
)

package com.selnetix.xiaoyu.data

// 班级信息
data class ClassInfo(
    val id: String,
    val grade_no: Int,
    val class_no: Int,
    val display_name: String?,
    val note_name: String?, // 班级备注名
    val class_icon: String?,
    val student_count: Int
)

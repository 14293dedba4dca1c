package app.practice

import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity

/** The scene id a confirm screen starts its practice under: the one its start request names. */
fun BasePracticeConfirmActivity<*>.getPracticeSceneId(): String = startRequest.scene_id

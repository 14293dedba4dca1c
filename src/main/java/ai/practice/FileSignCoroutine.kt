/*
 * Asks signOcrTeacher for an upload signature, whose reply supplies the url and oss_key.
 */
package ai.practice

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.FileSignReq

internal suspend fun fileSignCoroutine() =
    ServiceLocator.create(ApiService::class.java).signOcrTeacher(FileSignReq())

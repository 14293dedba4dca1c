/*
 * Asks ApiService.signOcrTeacher for an upload signature using a default FileSignReq.
 */
package app.ai.talk

import app.home.ApiService
import app.service.ServiceLocator
import com.selnetix.xiaoyu.data.FileSignReq

internal suspend fun RequestFileSignTask(): Any? = ServiceLocator[ApiService::class.java].signOcrTeacher(FileSignReq())

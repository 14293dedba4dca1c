/*
 * Polls the camera controller until its recording flags share a bit with the capture mode, then
 * deletes the output file if it is too small or uploads it.
 */
package app.ai.talk

import com.selnetix.xiaoyu.ai.manager.VelroBexRecordManager
import com.melveren.org.chromium.base.i_2
import app.practice.upload.PracticeRecordUploader
import app.practice.upload.RecordFileInfo

internal suspend fun CleanCameraCacheTask(recordManager: VelroBexRecordManager) {
            var attempts = 5
            // 最多等待 5 次（每次 400ms），直到录制标志位与模式位有交集
            while ((recordManager.cameraController.recordingFlags and recordManager.cameraController.modeCapture) <= 0 && attempts > 0) {
                i_2.o(400)
                attempts--
            }

            // Once attempts reaches zero the file handling is skipped, even if the flags matched
            // on that last check.
            if (attempts > 0) {
                val file = recordManager.cameraController.outputFile
                if (file.exists()) {
                    // Files under 160 bytes are deleted instead of uploaded.
                    if (file.length() < 160L) {
                        file.delete()
                    } else {
                        // Sets the next cleanup to ten minutes (600000 ms) from now before
                        // uploading.
                        PracticeRecordUploader.nextCleanupTime.set(System.currentTimeMillis() + 10 * 60 * 1000)
                        PracticeRecordUploader.uploadVideo(RecordFileInfo(file), false)
                    }
                }
            }
        }

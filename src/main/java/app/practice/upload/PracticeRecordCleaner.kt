/*
 * Walks the practice_record folder in the app cache up to three levels deep and sends leftover
 * recordings back through PracticeRecordUploader. It skips the folder named by currentRecordId and
 * deletes non-folders at the top level, empty folders, nested folders at the third level, and
 * files under 160 bytes. Each .pcm file is converted with convertPcmToWav and uploaded with the
 * flag true. Other files are uploaded unchanged with the flag false.
 */
package app.practice.upload

import app.events.AppHost
import utils.FileUtils
import java.io.File

class PracticeRecordCleaner {
    suspend fun cleanup() {
        val cacheDir = File(AppHost.instance.cacheDir(), "practice_record")
        val children = cacheDir.listFiles()
        // listFiles returns null when the folder is missing or can't be read, so in that case
        // there is nothing to clean.
        if (children == null || children.isEmpty()) return
        for (child in children) {
            // The record currently in progress is left alone
            if (child.name == PracticeRecordUploader.currentRecordId) {
                continue
            }
            if (!child.isDirectory) {
                FileUtils.delete(child)
                continue
            }
            val files2 = child.listFiles()
            if (files2 == null || files2.isEmpty()) {
                child.delete()
            } else {
                for (file in files2) {
                    val files3 = file.listFiles()
                    if (files3 == null || files3.isEmpty()) {
                        file.delete()
                    } else {
                        for (file2 in files3) {
                            // At the third level only plain files are uploaded, and any folder
                            // found there is removed whole.
                            if (!file2.isFile) {
                                FileUtils.delete(file2)
                            } else if (file2.length() < 160) {
                                // Too small to hold usable data
                                file2.delete()
                            } else if (file2.name.endsWith(".pcm")) {
                                val waveFile = PracticeRecordUploader.convertPcmToWav(file2)
                                if (waveFile != null) {
                                    PracticeRecordUploader.uploadRecordFile(RecordFileInfo(waveFile), true)
                                }
                            } else {
                                PracticeRecordUploader.uploadRecordFile(RecordFileInfo(file2), false)
                            }
                        }
                    }
                    // This folder is checked again after the loop, so one left empty by the
                    // deletions above is removed in this same pass.
                    if (file.list().isNullOrEmpty()) {
                        file.delete()
                    }
                }
            }
            // The same re-check applies one level up, after all of its subfolders have been
            // handled.
            if (child.list().isNullOrEmpty()) {
                child.delete()
            }
        }
    }
}

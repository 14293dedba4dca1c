/*
 * Converts a single PCM file to WAV and uploads the result with the flag false. Nothing is
 * uploaded when the conversion returns null.
 */
package app.practice.upload

import java.io.File

class RecordFileUploadTask(private val file: File) {
    suspend fun run() {
        val waveFile = PracticeRecordUploader.convertPcmToWav(file)
        if (waveFile != null) {
            PracticeRecordUploader.uploadRecordFile(RecordFileInfo(waveFile), false)
        }
    }
}

/*
 * Packs a list of files into one flat zip archive, with each entry named after its file and no
 * folder paths.
 */
package app.zip

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Builds zip archives of log files. */
object ZipUtils {
    /**
     * Writes [files] (each under its own name, unreadable ones skipped) into a new archive at
     * [zipPath] and returns it; the archive does not exist when it could not be written.
     */
    fun zip(files: Array<File>, zipPath: String): File {
        val zipFile = File(zipPath)
        // If the folder cannot be made, opening the stream below throws and the catch deletes the
        // file.
        zipFile.parentFile?.mkdirs()
        try {
            ZipOutputStream(zipFile.outputStream().buffered()).use { out ->
                for (file in files) {
                    // Folders, missing files and unreadable files are skipped. Two files with the
                    // same name give a duplicate entry, which ZipOutputStream rejects by throwing,
                    // and that deletes the archive.
                    if (!file.isFile || !file.canRead()) continue
                    out.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure deletes the partial archive, so callers check exists() on the returned
            // File.
            zipFile.delete()
        }
        return zipFile
    }
}

/*
 * Returns the app's storage root, read anew from FileUtils.cacheDir() on every call.
 */
package storage

import utils.FileUtils

/** Where the app keeps its working files: the root is its cache folder (utils.FileUtils.cacheDir). */
object StorageManager {
    @JvmStatic
    fun rootDir(): String = FileUtils.cacheDir()
}

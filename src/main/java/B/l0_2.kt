/*
 * A callback that is handed the image reader whose next image can be read.
 */
package B

/** Obfuscated ImageReaderProxy.OnImageAvailableListener of the other app version: e(reader) runs when an image is ready. */
interface l0_2 {
    fun e(imageReader: m0_2)
}

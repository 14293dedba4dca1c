package B

/** Obfuscated name of CameraX's ImageReaderProxy (other app version). */
typealias m0_2 = androidx.camera.core.impl.ImageReaderProxy

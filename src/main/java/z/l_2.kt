package z

/** Obfuscated name of CameraX's SurfaceRequest.TransformationInfo (other app version). */
typealias l_2 = androidx.camera.core.SurfaceRequest.TransformationInfo

package pro.arora.mobile.multiplatform.content.map.delegate.camera

/**
 * Marker interface for camera control implementations.
 */
interface CameraManager

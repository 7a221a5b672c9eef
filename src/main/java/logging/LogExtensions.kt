package logging

/**
 * Debug logging through the push SDK's logger.
 */
object LogExtensions {
    fun debug(source: Any, message: String) = SdkLogger.debug(source, message)
}

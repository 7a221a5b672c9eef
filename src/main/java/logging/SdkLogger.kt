package logging

import android.util.Log

/**
 * Logger of the push SDK: messages go to logcat under the SDK's tag, prefixed with the simple
 * class name of the object that logs them.
 */
object SdkLogger {
    private const val TAG = "Galvenor"

    private fun line(source: Any, message: String): String =
        "${source::class.java.simpleName}: $message"

    fun debug(source: Any, message: String) {
        Log.d(TAG, line(source, message))
    }

    fun info(source: Any, message: String) {
        Log.i(TAG, line(source, message))
    }

    fun warn(source: Any, message: String) {
        Log.w(TAG, line(source, message))
    }

    fun error(source: Any, message: String, error: Throwable?) {
        Log.e(TAG, line(source, message), error)
    }
}

/*
 * Writes messages to logcat at verbose, debug, info, warning and error levels, tagged with the
 * logging object's simple class name. The top-level log function goes through Logger.log under the
 * fixed tag.
 */
package logging

import android.util.Log

/**
 * App-wide logger: each message is written to logcat under the simple class name of the object
 * that logs it.
 */
object Logger {
    private const val DEFAULT_TAG = "Arora"

    /**
     * An anonymous object's class has an empty simple name, so its messages fall back to the
     * default tag.
     */
    private fun tagOf(source: Any): String = source::class.java.simpleName.ifEmpty { DEFAULT_TAG }

    fun log(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    fun trace(source: Any, message: String) {
        Log.v(tagOf(source), message)
    }

    fun debug(source: Any, message: String) {
        Log.d(tagOf(source), message)
    }

    fun logInfo(source: Any, message: String) {
        Log.i(tagOf(source), message)
    }

    fun warning(source: Any, message: String) {
        Log.w(tagOf(source), message)
    }

    fun warning(source: Any, message: String, error: Throwable) {
        Log.w(tagOf(source), message, error)
    }

    fun error(source: Any, message: String) {
        Log.e(tagOf(source), message)
    }

    fun error(source: Any, message: String, error: Throwable) {
        Log.e(tagOf(source), message, error)
    }
}

fun log(message: String) = Logger.log(message)

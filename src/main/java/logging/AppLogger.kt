package logging

import android.util.Log

/**
 * Logger taking either an explicit tag or the object that logs, whose simple class name is then
 * the tag.
 */
object AppLogger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun log(source: Any, message: String) {
        Log.d(source::class.java.simpleName, message)
    }
}

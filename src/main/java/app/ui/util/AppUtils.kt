package app.ui.util

/**
 * Small collection helpers of the UI code.
 */
object AppUtils {
    /** An immutable list that holds only [element]. */
    fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)
}

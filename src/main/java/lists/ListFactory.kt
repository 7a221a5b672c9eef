/*
 * Gives Java callers a one-element, unmodifiable list of the element.
 */
package lists

object ListFactory {
    @JvmStatic
    fun <T> of(element: T): List<T> = java.util.Collections.singletonList(element)
}

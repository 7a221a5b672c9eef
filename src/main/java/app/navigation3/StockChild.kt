/*
 * Pairs a child's configuration and key with its created instance; toString labels it Created.
 */
package app.navigation3

internal data class StockChild<out C : Any, out T : Any>(
    override val configuration: C,
    val instance: T,
    override val key: Any,
) : ComponentBase() {

    override fun toString(): String =
        "Created(configuration=$configuration, instance=$instance, key=$key)"
}

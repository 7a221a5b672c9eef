/*
 * Describes a child by configuration and key alone, with no live instance; toString labels it
 * Destroyed.
 */
package app.navigation3

internal data class DestroyedConfig<out C : Any, out T : Any>(
    override val configuration: C,
    override val key: Any,
) : ComponentBase() {

    override fun toString(): String =
        "Destroyed(configuration=$configuration, key=$key)"
}

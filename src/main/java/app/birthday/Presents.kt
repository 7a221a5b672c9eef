/*
 * Wraps one Product, which may be null.
 */
package app.birthday

internal data class Presents(
    val product: Product?,
)

/*
 * Holds one change string as an immutable value with data-class equality and copy.
 */
package app.clientstate

internal data class Model(
    val change: String
)

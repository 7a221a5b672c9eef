/*
 * A single label and value pair, both plain strings.
 */
package orderdetails

internal data class OrderRow(
    val label: String,
    val value: String
)

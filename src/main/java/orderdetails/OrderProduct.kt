/*
 * One product line, with price, count and image as strings.
 */
package orderdetails

internal data class OrderProduct(
    val name: String,
    val smallDescription: String?,
    val price: String,
    val count: String,
    val image: String
)

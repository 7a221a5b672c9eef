/*
 * Immutable product summary; composition and price may be absent, apiType is numeric.
 */
package app.product

data class SetProduct(
    val id: String,
    val image: String,
    val title: String,
    val composition: String?,
    val price: String?,
    val apiType: Int,
)

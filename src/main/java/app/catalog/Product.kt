/*
 * A plain catalog product record, where price, composition and categories may be absent.
 */
package app.catalog

data class Product(
    val id: String,
    val name: String,
    val apiType: Int,
    val price: String?,
    val image: String,
    val composition: String?,
    val category: String?,
    val subCategory: String?
)

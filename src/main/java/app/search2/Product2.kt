/*
 * Search result ready for display: price, category and subcategory are preformatted strings, and
 * price is null when there is none.
 */
package app.search2

data class Product2(
    val id: String,
    val name: String,
    val apiType: Int,
    val price: String?,
    val image: String,
    val composition: String?,
    val category: String?,
    val subCategory: String?,
) {
    override fun toString(): String =
        "Product(id=$id, name=$name, apiType=$apiType, price=$price, image=$image, composition=$composition, category=$category, subCategory=$subCategory)"
}

/*
 * One top-level category row; hasSubcategory picks selectCategory's callback.
 */
package app.categories.model

data class Category(
    val id: String,
    val name: String,
    val image: String,
    val hasSubcategory: Boolean
)

/*
 * Id and display name of one direct child category in loaded menu data.
 */
package app.menu5

data class SubCategory(
    val id: String,
    val name: String
)

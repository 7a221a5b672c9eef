/*
 * Loaded sections state: category id, title, subcategories, and the search and tag-filter button
 * flags.
 */
package app.menu5

data class Data(
    val id: String,
    val title: String,
    val subcategories: ArrayList<SubCategory>,
    val showSearchButton: Boolean,
    val showTagFilterButton: Boolean
) : SectionsState()

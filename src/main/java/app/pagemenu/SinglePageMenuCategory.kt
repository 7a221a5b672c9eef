/*
 * Menu entry produced by PageMenuBuilder, holding category fields plus its loaded items, which may
 * be null.
 */
package app.pagemenu

import feature.nomenclature.categoryItems.domain.model.CategoryItem

data class SinglePageMenuCategory(
    val id: String,
    val name: String,
    val link: String,
    val items: List<CategoryItem>?,
    val categoryDescription: String?
)

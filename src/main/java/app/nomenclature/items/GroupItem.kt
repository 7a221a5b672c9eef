package app.nomenclature.items

import feature.nomenclature.categoryItems.domain.model.CategoryItem

/**
 * A category list entry that holds banners instead of a product.
 */
data class GroupItem(
    val id: String,
    val banners: List<BannerItem>
) : CategoryItem

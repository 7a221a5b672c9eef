package app.nomenclature.items

import feature.nomenclature.categoryItems.domain.model.CategoryItem

/**
 * A category list entry with neither a product nor banners; it keeps the entry's position.
 */
data object NoItem : CategoryItem

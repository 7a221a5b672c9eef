/*
 * Marker type for a category item, with no members.
 */
package feature.nomenclature.categoryItems.domain.model

interface CategoryItem

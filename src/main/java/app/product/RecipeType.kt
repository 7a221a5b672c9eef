package app.product

/**
 * What a product's recipe block lists: its ingredients, or the ingredients the buyer may remove.
 */
enum class RecipeType { INGREDIENTS, REMOVABLE_INGREDIENTS }

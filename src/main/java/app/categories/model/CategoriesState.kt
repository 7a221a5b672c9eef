package app.categories.model

/**
 * State of the categories page: CategoriesLoading until the menu store answers, then the
 * categories (CategoryFilterData) or an Error.
 */
abstract class CategoriesState

/** The first state, kept until the menu store has loaded or failed. */
data object CategoriesLoading : CategoriesState()

package nomenclature.productscontainingproduct

/** Nothing to show: the products are not loaded, failed to load, or none contains the product. */
data object Initial : RecipeStatus()

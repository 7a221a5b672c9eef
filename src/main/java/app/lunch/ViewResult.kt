package app.lunch

/**
 * What the lunch product screen shows: the product with its slots, an error message, or loading.
 */
sealed class ViewResult

/** The product is being loaded. */
data object ProductLoading : ViewResult()

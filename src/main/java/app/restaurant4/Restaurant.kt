package app.restaurant4

/**
 * Pairs a restaurant id with its domain; equality compares both fields.
 */
internal data class Restaurant(
    val id: String,
    val domain: String,
)

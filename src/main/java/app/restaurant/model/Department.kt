package app.restaurant.model

/**
 * The terminals map is star-typed, so callers must cast its keys and values themselves.
 */
data class Department(
    val id: String,
    val active: Boolean,
    val terminals: LinkedHashMap<*, *>
)

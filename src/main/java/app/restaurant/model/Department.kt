package app.restaurant.model

/**
 * The department's terminals by id.
 */
data class Department(
    val id: String,
    val active: Boolean,
    val terminals: LinkedHashMap<String, Terminal>
)

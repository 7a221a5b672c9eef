/*
 * Value pairing a restaurant id with a domain, compared by both fields.
 */
package app.restaurant4

data class RestaurantKey(
    val id: String,
    val domain: String,
)

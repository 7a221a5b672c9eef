/*
 * Pairs a restaurant's id, kept as a String, with its name.
 */
package app.di11

data class Restaurant(
    val id: String,
    val name: String
)

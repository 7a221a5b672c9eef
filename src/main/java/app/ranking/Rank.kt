/*
 * Describes one rank by title, string id, Long benchmark and Int rate.
 */
package app.ranking

data class Rank(
    val title: String,
    val id: String,
    val benchmark: Long,
    val rate: Int
)

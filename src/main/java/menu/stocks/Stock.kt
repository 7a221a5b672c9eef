/*
 * Immutable stock record in which teaser is the only nullable field.
 */
package menu.stocks

data class Stock(
	val id: String,
	val title: String,
	val teaser: String?,
	val imageUrl: String,
	val showInCarousel: Boolean
)

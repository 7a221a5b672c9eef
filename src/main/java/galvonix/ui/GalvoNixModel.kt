/*
 * Screen state made up of a title, optional gift sections and a loading flag.
 */
package galvonix.ui

data class Model(
	val title: String,
	val gifts: List<GiftSection>? = emptyList(),
	val loading: Boolean = false,
)

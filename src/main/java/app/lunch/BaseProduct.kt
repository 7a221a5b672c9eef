/*
 * Basic lunch product: identity, display texts, image and numeric price.
 */
package app.lunch

data class BaseProduct(
	val id: String,
	val name: String,
	val image: String,
	val lunchDescription: String?,
	val weight: String?,
	val price: Double
)

/*
 * Failure view result that carries only a message to show.
 */
package app.lunch

data class ProductError(
	val message: String
) : ViewResult()

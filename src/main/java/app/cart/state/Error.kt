/*
 * Screen state that carries an error message.
 */
package app.cart.state

data class Error(
    val message: String
) : CartScreenState()

/*
 * CartItemRow subtype that carries a nullable Firebase notification token.
 */
package component

import cart.CartItemRow

data class SetFirebaseNotificationToken(val token: String?) : CartItemRow()

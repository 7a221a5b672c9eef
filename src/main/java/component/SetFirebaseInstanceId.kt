/*
 * CartItemRow subtype that carries a nullable Firebase instance id.
 */
package component

import cart.CartItemRow

data class SetFirebaseInstanceId(val id: String?) : CartItemRow()

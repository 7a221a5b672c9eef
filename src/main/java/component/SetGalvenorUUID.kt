/*
 * CartItemRow subtype that carries a nullable Galvenor UUID string.
 */
package component

import cart.CartItemRow

data class SetGalvenorUUID(val uuid: String?) : CartItemRow()

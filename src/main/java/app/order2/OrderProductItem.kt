/*
 * Holds the small-image media action for one order product entry.
 */
package app.order2

import inapp.action.MediaAction

data class OrderProductItem(
    val smallImage: MediaAction
)

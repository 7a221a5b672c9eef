/*
 * Loaded gift UI state: the gift list, the active gift's id and texts.
 */
package app.cart.gift2

internal data class Show(
    val gifts: ArrayList<Gift>,
    val activeId: String,
    val title: String,
    val slotTitle: String,
    val subtitle: String,
    val infoMessage: String?,
    val buttonText: String,
): GalvoNixState()

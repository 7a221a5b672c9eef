/*
 * State carrying the loaded gifts and whether several of them may be chosen.
 */
package mvi.store.cart.galvoNix

import rangedgiftstore.Gift

data class DataState(val allowMultipleGifts: Boolean, val gifts: List<Gift>?): GalvoNixStore.State {
    override fun toString(): String = "Data(allowMultipleGifts=$allowMultipleGifts, gifts=$gifts)"
}

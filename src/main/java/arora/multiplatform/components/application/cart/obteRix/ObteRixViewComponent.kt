package arora.multiplatform.components.application.cart.obteRix

import data.store.StateHolder

interface ObteRixViewComponent {
    fun getState(): StateHolder<Model>
    /**
     * The slot is typed as StateHolder<*>, so callers must already know which child type it holds.
     */
    fun getChildSlot(): StateHolder<*>
    fun dismiss()
    fun addGift()

    sealed interface Model
}

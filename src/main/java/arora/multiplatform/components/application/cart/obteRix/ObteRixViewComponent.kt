package arora.multiplatform.components.application.cart.obteRix

import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface ObteRixViewComponent {
    fun getState(): StateHolder<Model>
    /**
     * The slot is typed as Value<*>, so callers must already know which child type it holds.
     */
    fun getChildSlot(): Value<*>
    fun dismiss()
    fun addGift()

    sealed interface Model
}

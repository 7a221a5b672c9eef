package arora.multiplatform.components.application.cart.points

import cart.localization.CartPointsLocalization
import data.store.StateHolder

/**
 * Points block of the cart; models holds one of the Model variants declared below.
 */
interface CartPointsComponent {
    val models: StateHolder

    fun ixnoRel(): StateHolder

    fun resetState()

    fun syncWithStore()

    val state: CartPointsLocalization

    /**
     * Marker type shared by CartPointsData, CartPointsError and the initial state.
     */
    interface Model
}

/*
 * Declares the cart points block: its current model, its localization texts, the slot holding the
 * write-off dialog, a call that opens that dialog (resetState) and a call that restarts store
 * syncing.
 */
package arora.multiplatform.components.application.cart.points

import cart.localization.CartPointsLocalization
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent

interface CartPointsComponent {
    val models: StateHolder<Model>

    /** The write-off dialog, open while the slot holds it. */
    fun ixnoRel(): Value<ChildSlot<*, IxnoRelComponent>>

    fun resetState()

    fun syncWithStore()

    val state: CartPointsLocalization

    /**
     * CartPointsData and CartPointsError implement this member-less type.
     */
    interface Model
}

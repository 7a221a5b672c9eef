package arora.multiplatform.components.application.menu.component.gift

import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface MenuGiftComponent {
    val gifts: StateHolder<*>
    // the gift request slot; its child is the ranged gift screen
    val giftState: Value<ChildSlot<*, GalvoNixScreenComponent>>

    fun navigateBack()
    fun onGiftRequested()
    fun dismissSlot()

    interface Model
}

package arora.multiplatform.components.application.menu.component.gift

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface MenuGiftComponent {
    val gifts: StateHolder<*>
    // the gift request slot; its child is the slot's own component context
    val giftState: Value<ChildSlot<*, ComponentContext>>

    fun navigateBack()
    fun onGiftRequested()
    fun dismissSlot()

    interface Model
}

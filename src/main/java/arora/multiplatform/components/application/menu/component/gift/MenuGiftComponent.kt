package arora.multiplatform.components.application.menu.component.gift

import data.store.StateHolder

interface MenuGiftComponent {
    val gifts: StateHolder<*>
    val giftState: StateHolder<*>

    fun navigateBack()
    fun onGiftRequested()

    interface Model
}

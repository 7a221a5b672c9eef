/*
 * Implements the gift menu component. Koin supplies the gift store, cart store and configuration
 * provider lazily, and a lifecycle-bound coroutine started in init runs StateObserver, which feeds
 * the combined store states back into this component. The model starts as Empty in mutableGifts,
 * which is published unchanged as gifts. A SlotNavigation dispatcher drives giftState:
 * onGiftRequested activates the slot, and dismissSlot or the system back button closes it, while
 * navigateBack leaves the screen through NavigationHub.
 */
package arora.multiplatform.components.application.menu.component.gift

import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import data.store.StateHolder
import kotlinx.coroutines.launch
import menugift.GiftRequestArgs
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import feature.application.configuration.domain.provider.ConfigurationProvider
import galvonix.ui.GalvoNixComponentImpl

class MenuGiftComponentImpl(private val componentContext: ComponentContext) : MenuGiftComponent, ComponentContext by componentContext, KoinComponent {
    /**
     * These lazies are public so StateObserver can reach them; each store is resolved only when
     * its value is first read.
     */
    val galvoNixStoreLazy: Lazy<GalvoNixStore> = inject()
    val cartStoreLazy: Lazy<CartStore> = inject()
    val dependencyLazy: Lazy<ConfigurationProvider> = inject()
    val mutableGifts: StateHolder<MenuGiftComponent.Model> = StateHolder(Empty)
    override val gifts: StateHolder<MenuGiftComponent.Model> = mutableGifts

    init {
        createLifecycleScope().launch { StateObserver(this@MenuGiftComponentImpl).observe() }
    }

    /**
     * Slot source: each activate or dismiss call on it changes what giftState holds.
     */
    private val dispatcher = SlotNavigation<GiftRequestArgs>()

    // child slot driven by the dispatcher, closable with the back button
    override val giftState: Value<ChildSlot<GiftRequestArgs, GalvoNixScreenComponent>> = childSlot(
        source = dispatcher,
        serializer = null,
        handleBackButton = true,
    ) { _: Any, childContext: ComponentContext -> GalvoNixComponentImpl(childContext) }

    /**
     * Leaves through the global NavigationHub; this call does not itself dismiss an open gift
     * slot.
     */
    override fun navigateBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    /**
     * Opens the gift slot with fresh args; the child factory ignores the args and builds a
     * GalvoNixComponentImpl from its child context.
     */
    override fun onGiftRequested() {
        dispatcher.activate(GiftRequestArgs())
    }

    override fun dismissSlot() {
        dispatcher.dismiss()
    }

}

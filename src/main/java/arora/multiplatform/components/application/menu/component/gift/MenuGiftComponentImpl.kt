package arora.multiplatform.components.application.menu.component.gift

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ScreenRequest
import com.arkivanov.decompose.ComponentContext
import app.ui.common.ComposeHelpers
import data.store.StateHolder
import kotlinx.coroutines.launch
import menugift.GiftRequest
import menugift.GiftRequestArgs
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.holder.NavigationChannel

/**
 * Lists gift ranges against the cart and opens the gift request in a child slot.
 */
class MenuGiftComponentImpl(private val componentContext: ComponentContext) : MenuGiftComponent, ComponentContext by componentContext, KoinComponent {
    val galvoNixStoreLazy: Lazy<GalvoNixStore> = inject()
    val cartStoreLazy: Lazy<CartStore> = inject()
    val dependencyLazy: Lazy<DependencyResolver> = inject()
    val mutableGifts: StateHolder = StateHolder(ScreenState.Default)
    override val gifts: StateHolder = mutableGifts

    init {
        // The observer runs in a lifecycle scope and stops when the component is destroyed.
        ComposeHelpers.createLifecycleScope(this).launch { StateObserver(this@MenuGiftComponentImpl).observe() }
    }

    /**
     * Declared before giftState, because the slot builder below reads it while initializing.
     */
    private val dispatcher: NavigationChannel = NavigationChannel()

    // child slot driven by the dispatcher, closable with the back button
    override val giftState: StateHolder = androidx.media3.common.audio.c.l(
        this,
        dispatcher,
        null,
        true,
        { _: Any, childContext: ComponentContext -> childContext },
        12
    )

    override fun navigateBack() {
        NavigationHub.navigate(ScreenRequest.Back)
    }

    override fun onGiftRequested() {
        // Each call sends a fresh GiftRequestArgs through the dispatcher to the slot.
        dispatcher.send(GiftRequest, GiftRequestArgs())
    }

}

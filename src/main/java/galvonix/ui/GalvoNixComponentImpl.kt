/*
 * Backs the gift screen by lazily resolving the gift store, cart store and localization through
 * DependencyResolver. At construction it launches a collector that turns both stores' states into
 * the model behind models. Choosing a gift checks the cart for a ranged gift, then launches an
 * add-to-cart request. Declaration order matters, because construction reads these lazy values and
 * the collector writes _models.
 */
package galvonix.ui

import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import arora.multiplatform.utils.navigation.NavigationHub
import app.cart4.GiftType
import app.cart4.CartProduct
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import coroutines.createLifecycleScope
import data.store.StateHolder
import kotlinx.coroutines.launch
import cart.localization.GalvoNixScreenLocalization
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent

class GalvoNixComponentImpl(
	componentContext: ComponentContext
) : GalvoNixScreenComponent,
	ComponentContext by componentContext,
	KoinComponent {

	private val componentScope = createLifecycleScope()
	val galvoNixStore: GalvoNixStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		// The cast relies on index 0 always resolving a GalvoNixStore.
		DependencyResolver(0, this).invoke() as GalvoNixStore
	}
	val cartStore: CartStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		DependencyResolver(1, this).invoke() as CartStore
	}
	internal val localizationProvider: LocalizationProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
		DependencyResolver(2, this).invoke() as LocalizationProvider
	}

	/**
	 * Reading this here forces localizationProvider to resolve while the object is still being
	 * constructed.
	 */
	private val localization = localizationProvider.translations.galvoNixScreen

	val request = localizationProvider.translations.galvoNixScreen

	internal val _models = StateHolder(
		Model(
			title = request.title,
			loading = true
		)
	)
	/**
	 * The same StateHolder is exposed, and ObserveCartState assigns its value.
	 */
	override val models = _models

	private val childLifecycle: ComponentContext =
		childContext(key = "galvoNix")

    // the cart's ranged gift scale, which products.SectionListContent draws above the gifts
    val orderingComponent = app.cart.gift2.GalvoNixComponentImpl(
        componentContext = childLifecycle
    )

	/**
	 * Keep this after _models, because the launched collector writes to it.
	 */
	init {
		componentScope.launch {
            ObserveCartState(this@GalvoNixComponentImpl).invoke()
		}
	}

	override val screenState: GalvoNixScreenLocalization
		get() = localization

	override fun updateModel(gift: Gift) {
		// The cart is read at call time, before launching, so the flag reflects the cart as it is
		// when the gift is chosen.
		val cartItems = cartStore.state.value.data.products.filterIsInstance<CartProduct>()
		// For example, a cart that already holds a RANGED_GIFT product sends the add request with
		// confirmed = true, and otherwise with false.
		val hasRangedGift = cartItems.any { it.cartItemType == GiftType.RANGED_GIFT }
		componentScope.launch {
            AddRangedGiftToCart(
				component = this@GalvoNixComponentImpl,
				gift = gift,
				selected = hasRangedGift
			).invoke()
		}
	}

	override fun onBack() {
        NavigationHub.launchEvent()
    }
}

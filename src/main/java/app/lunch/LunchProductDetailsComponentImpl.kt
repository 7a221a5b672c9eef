package app.lunch

import app.enums.SplitMode
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import arora.multiplatform.utils.navigation.NavigationHub
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import dalritra.ProductStoreFactory
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A lunch (set menu) product: its slots, each filled from the products of the slot's sheet; the
 * lunch goes to the cart once every slot holds a product.
 */
class LunchProductDetailsComponentImpl(
	componentContext: ComponentContext,
	val productId: String,
	val cartStore: CartStore,
) : LunchProductDetailsComponent, ComponentContext by componentContext, KoinComponent {

	private val coroutineScope = createLifecycleScope()

	val localization: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocalizationProvider>() }

	private val productStore = ProductStoreFactory.create(coroutineScope)

	internal val mutableState = MutableStateFlow<ViewResult>(ProductLoading)

	val state: StateFlow<ViewResult> = mutableState

	val stateValue: StateFlow<ViewResult> = state

	/** The message of a failed load (empty while it has not failed). */
	val errorMessage: String
		get() = (state.value as? ProductError)?.message.orEmpty()

	private val slotNavigation = SlotNavigation<SlotSelectConfig>()

	/** The sheet of the slot being filled, while open. */
	val lunchSlot: Value<ChildSlot<SlotSelectConfig, LunchSlotProductsSelectComponent>> = childSlot(
		source = slotNavigation,
		serializer = null,
		handleBackButton = true,
	) { config, context ->
		LunchSlotProductsSelectComponentImpl(
			context,
			config.lunchSlot,
			::onSlotProductClicked,
			::onCloseClicked,
			(state.value as ProductData).addToCartButtonText
		)
	}

	init {
		coroutineScope.launch {
			productStore.state.collect { mutableState.value = it.toLunchViewResult(this@LunchProductDetailsComponentImpl) }
		}
		// The cart's answer to the add, as the other product screens give it: a message, and on
		// success the screen closes
		coroutineScope.launch {
			cartStore.effects().collect { effect ->
				val messages = localization.translations.appMessages
				if (effect is AddToCartError) ClipboardCopyTool.copy(CopyEvent(messages.addToCartError, CopyEventType.ERROR))
				if (effect is CartRemoveRequested) {
					ClipboardCopyTool.copy(CopyEvent(messages.addToCartSuccess, CopyEventType.INFO))
					delay(400L)
					NavigationHub.launchEvent()
				}
			}
		}
		reload()
	}

	/** Loads the lunch again (the error screen's retry); the state goes through loading. */
	fun reload() {
		productStore.load(productId, SplitMode.Lunch)
	}

	/** Opens the sheet of [slot]. */
	fun selectProduct(slot: Slot) {
		slotNavigation.activate(SlotSelectConfig(slot))
	}

	/**
	 * The sheet's choice (its slot id to the product): the product goes into its slot, the others
	 * stay; the add button is on once every slot holds a product. The sheet then closes.
	 */
	fun onSlotProductClicked(products: Map<String, SlotProduct>) {
		val selected = products.entries.first()
		mutableState.update { current ->
			val data = current as ProductData
			val slots = data.slots.mapValuesTo(LinkedHashMap()) { (key, slot) ->
				if (key == selected.key) slot.copy(selectedProduct = selected.value) else slot
			}
			data.copy(slots = slots, addToCartButtonEnabled = slots.values.count { it.selectedProduct != null } == slots.size)
		}
		slotNavigation.dismiss()
	}

	override fun onBackClicked() {
		NavigationHub.launchEvent()
	}

	/** Sends the lunch with each slot's chosen product to the cart. */
	override fun onAddToCartClicked() {
		val data = state.value as ProductData
		coroutineScope.launch { SaveSlotsToCart(this@LunchProductDetailsComponentImpl, LinkedHashMap(data.slots))() }
	}

	/** Closes the slot sheet. */
	override fun onCloseClicked() {
		slotNavigation.dismiss()
	}
}

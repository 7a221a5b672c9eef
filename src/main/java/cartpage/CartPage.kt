package cartpage

import app.birthday.gift.ObteRixComponentImpl
import app.dialog.LocalizationScopeCarrier
import app.cart.ChangeProductComponentImpl
import app.cart.actions.CartItemsComponentImpl
import app.cart.actions.SelectedProductConfig
import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent
import arora.multiplatform.components.application.cart.CartPageComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.cart.clearCartButton.ClearCartButtonComponent
import arora.multiplatform.components.application.cart.points.CartPointsComponent
import arora.multiplatform.components.application.cart.points.DefaultCartPointsComponent
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent
import app.promocode.PromoCodeComponentImpl
import mvi.store.clientState.ClientStateStore
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import order.button.OrderButtonComponentImpl
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponentImpl
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.cart.obteRix.ObteRixViewComponent
import coroutines.createLifecycleScope
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateData
import org.koin.core.component.inject

/**
 * The cart tab's page: the cart items with the cart's total, the recommendations, the promo code, the points block, and the dialogs
 * the cart items open through their slots (change product, birthday gift, ranged gift, multiple
 * gift). The page owns the loading and error values the cart items write.
 */
class CartPage(
    componentContext: ComponentContext,
) : CartPageComponent, ComponentContext by componentContext, KoinComponent {

    private val cartStore: CartStore by inject()
    private val localizationProvider: LocalizationProvider by inject()

    /** The cart screen's texts. */
    val texts get() = localizationProvider.translations.cart

    val loading = MutableValue(false)
    val error = MutableValue("")

    val cartItems: CartItemsComponent =
        CartItemsComponentImpl(childContext("cartItems"), localizationProvider, cartStore, error, loading)

    val recommendations: RecommendationsComponent = RecommendationsComponentImpl(childContext("recommendations"))

    /** The points block: paying part of the cart with the client's points, and its write-off dialog. */
    val points: CartPointsComponent = DefaultCartPointsComponent(childContext("points"), cartStore)

    private val clientStateStore: ClientStateStore by inject()

    /** The promo code field and its input sheet. */
    val promoCode: PromoCodeComponent = PromoCodeComponentImpl(childContext("promoCode"), clientStateStore)

    /** The checkout button: the cart's sum, and pressing it opens the create-order page. */
    val orderButton: OrderButtonComponent = OrderButtonComponentImpl(childContext("orderButton"), localizationProvider, clientStateStore)

    /** The birthday gift banner: shown while the client's present can be ordered; its tap opens the present choice. */
    val obteRixView: ObteRixViewComponent =
        arora.multiplatform.components.application.cart.obteRix.ObteRixComponentImpl(childContext("obteRixView"), clientStateStore)

    /** The add-ons block (the cart screen draws it under the birthday gift banner): extra products, some free. */
    val additionalProducts: AdditionalProductComponent = DefaultAdditionalProductComponent(childContext("additionalProducts"), clientStateStore)

    /** The ranged gift scale: the gift ranges and how far the cart's total has come to each. */
    val galvoNix: GalvoNixComponent = app.cart.gift2.GalvoNixComponentImpl(childContext("galvoNix"))

    /** Whether the cart offers gifts to choose from (the client state cart's MultipleGiftsAvailable). */
    val multipleGiftsAvailable = MutableValue(false)

    private val changeProductNavigation = SlotNavigation<SelectedProductConfig>()

    val changeProduct: Value<ChildSlot<SelectedProductConfig, ChangeProductComponent>> =
        childSlot(
            source = changeProductNavigation,
            serializer = null,
            key = "changeProduct",
            handleBackButton = true,
        ) { config, context -> ChangeProductComponentImpl(context, config.groupId, config.cartItemId) }

    private val birthdayGiftNavigation = SlotNavigation<Unit>()

    val birthdayGift: Value<ChildSlot<Unit, BirthdayGiftComponent>> =
        childSlot(source = birthdayGiftNavigation, serializer = null, key = "birthdayGift", handleBackButton = true) { _, context ->
            ObteRixComponentImpl(context)
        }

    private val rangedGiftNavigation = SlotNavigation<Unit>()

    val rangedGift: Value<ChildSlot<Unit, GalvoNixScreenComponent>> =
        childSlot(source = rangedGiftNavigation, serializer = null, key = "rangedGift", handleBackButton = true) { _, context ->
            galvonix.ui.GalvoNixComponentImpl(context)
        }

    private val multipleGiftNavigation = SlotNavigation<Unit>()

    val multipleGift: Value<ChildSlot<Unit, GiftMultipleComponent>> =
        childSlot(source = multipleGiftNavigation, serializer = null, key = "multipleGift", handleBackButton = true) { _, context ->
            GiftMultipleComponentImpl(context)
        }

    /** Whether the clear-cart dialog is shown. */
    val clearCartDialog = MutableValue(false)

    /** The clear-cart button (enabled while the cart has items), its dialog's texts and the clearing. */
    val clearCartButton: ClearCartButtonComponent = LocalizationScopeCarrier(childContext("clearCartButton"), cartStore)

    init {
        // The cart items open and close their dialogs as configurations; the page makes the
        // components for them
        cartItems.productSlot.subscribe { slot ->
            slot.child?.configuration?.let { changeProductNavigation.activate(it) } ?: changeProductNavigation.dismiss()
        }
        cartItems.obteRixSlot.follow(birthdayGiftNavigation)
        cartItems.rangedGiftSlot.follow(rangedGiftNavigation)
        cartItems.multipleGiftSlot.follow(multipleGiftNavigation)
        createLifecycleScope().launch {
            clientStateStore.state.collect { state ->
                multipleGiftsAvailable.value = (state as? ClientStateData)?.clientState?.cart?.isMultipleGiftsAvailable == true
            }
        }
    }

    /** Opens the ranged gift screen from the scale's button. */
    fun onRangedGiftsRequested() {
        rangedGiftNavigation.activate(Unit)
    }

    /** Opens the gift choice from the page's gift row. */
    fun onChooseGiftRequested() {
        multipleGiftNavigation.activate(Unit)
    }

    /** Closes the gift dialogs, whichever opened them (the page or a gift line of the cart items). */
    fun onRangedGiftDismissed() {
        cartItems.dismissRangedGift()
        rangedGiftNavigation.dismiss()
    }

    fun onMultipleGiftDismissed() {
        cartItems.dismissMultipleGift()
        multipleGiftNavigation.dismiss()
    }

    fun onBirthdayGiftDismissed() {
        cartItems.dismissObteRix()
        birthdayGiftNavigation.dismiss()
    }

    private fun Value<ChildSlot<Unit, Unit>>.follow(navigation: SlotNavigation<Unit>) {
        subscribe { slot -> if (slot.child != null) navigation.activate(Unit) else navigation.dismiss() }
    }

    /** Asks before clearing the cart. */
    fun onClearCartRequested() {
        clearCartDialog.value = true
    }

    override fun onBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    /** Closes the clear-cart dialog without clearing. */
    override fun onDismiss() {
        clearCartDialog.value = false
    }
}

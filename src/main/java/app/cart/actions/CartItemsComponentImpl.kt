/*
 * Turns the cart store's state into a list of rows and a running total, and turns row taps into
 * repository calls, navigation or one of four dismissible child slots. Two coroutines collect the
 * same store state. One maps it to rows and updates the total and count. The other feeds the
 * loading and error values that the caller hands in. Actions that take an index read the row list
 * as it was last emitted. Quantity, restore and remove changes go through the repository. Clearing
 * the cart goes through the store.
 */
package app.cart.actions

import app.cart4.GiftType
import app.coroutines.createLifecycleScope
import app.enums.SplitMode
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.cartItems.CartItemsState
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.ClearCartIntent
import mvi.store.cart.ErrorState
import mvi.store.cart.LoadingState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CartItemsComponentImpl(
    componentContext: ComponentContext,
    private val localizationProvider: LocalizationProvider,
    private val cartStore: CartStore,
    private val error: MutableValue<String>,
    private val loading: MutableValue<Boolean>,
) : CartItemsComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = createLifecycleScope()

    /**
     * Starts as loading. The actions that take an index return early until the first mapped
     * content arrives.
     */
    private val _items = MutableValue<CartItemsState>(CartItemsLoading)

    override val state: Value<CartItemsState> = _items

    /**
     * Holds an empty text and zero until the first CartData is emitted.
     */
    override val totalPrice = StateHolder("")

    override val itemCount = StateHolder(0)

    /** Shows the cart's total and product count. */
    fun reduceTotal(total: AdditionsWithItems) {
        totalPrice.value = total.priceWithDiscountsAndBonuses
        itemCount.value = total.itemCount
    }

    /**
     * Koin resolves these lazily on first access.
     */
    private val cartRepository: CartRepository by inject()

    private val cartItemMapper: CartItemMapper by inject()

    private val analytics: CartAnalytics by inject()

    init {
        // Every emission replaces the whole row list, so the rows always mirror the newest store
        // state.
        scope.launch {
            cartStore.state.collect { cartState ->
                _items.value = CartItemsContent(cartItemMapper.map(cartState, localizationProvider))
                // The total and the count follow the cart's data; other states keep the last ones
                (cartState as? CartData)?.let {
                    reduceTotal(
                        AdditionsWithItems(
                            localizationProvider.translations.formatPriceSuffixed(it.totalPrice),
                            it.realProductsCount,
                        )
                    )
                }
            }
        }
        // A separate collector writes the loading and error values that the caller owns. For
        // example, a LoadingState sets loading to true and clears the error text.
        scope.launch {
            cartStore.state.collect { cartState ->
                loading.value = cartState is LoadingState
                // Decompose values hold no null: an empty text clears any earlier error.
                error.value = (cartState as? ErrorState)?.message ?: ""
            }
        }
    }

    private val productNavigation = SlotNavigation<SelectedProductConfig>()

    /**
     * The child is the config object itself. With no serializer, an open slot is not saved. This
     * slot keeps the default key, which is why the three slots below need distinct keys of their
     * own.
     */
    override val productSlot: Value<ChildSlot<SelectedProductConfig, SelectedProductConfig>> =
        childSlot(
            source = productNavigation,
            serializer = null,
            handleBackButton = true,
            childFactory = { config, _ -> config },
        )

    private val obteRixNavigation = SlotNavigation<Unit>()

    override val obteRixSlot: Value<ChildSlot<Unit, Unit>> =
        childSlot(
            source = obteRixNavigation,
            serializer = null,
            key = "obteRixView",
            handleBackButton = true,
            childFactory = { config, _ -> config },
        )

    private val rangedGiftNavigation = SlotNavigation<Unit>()

    override val rangedGiftSlot: Value<ChildSlot<Unit, Unit>> =
        childSlot(
            source = rangedGiftNavigation,
            serializer = null,
            key = "showGalvoNix",
            handleBackButton = true,
            childFactory = { config, _ -> config },
        )

    private val multipleGiftNavigation = SlotNavigation<Unit>()

    override val multipleGiftSlot: Value<ChildSlot<Unit, Unit>> =
        childSlot(
            source = multipleGiftNavigation,
            serializer = null,
            key = "showGiftMultiple",
            handleBackButton = true,
            childFactory = { config, _ -> config },
        )

    /**
     * An index outside the current rows, such as 5 when there are three rows, does nothing.
     */
    override fun incrementItem(index: Int) {
        val content = state.value as? CartItemsContent ?: return
        val cartItem = content.items.getOrNull(index) ?: return
        scope.launch {
            cartRepository.increaseQuantity(cartItem.id)
            // Runs only after the increase returns in the same coroutine, so a throwing increase
            // skips the analytics event.
            analytics.onQuantityIncreased(index, cartItem)
        }
    }

    override fun decrementItem(index: Int) {
        val content = state.value as? CartItemsContent ?: return
        val cartItem = content.items.getOrNull(index) ?: return
        val quantity = cartItem.quantity
        scope.launch {
            // Passes the row position and the quantity read when tapped, not the item id.
            cartRepository.decreaseQuantity(index, quantity)
        }
    }

    override fun restoreItem(index: Int) {
        val content = state.value as? CartItemsContent ?: return
        val cartItem = content.items.getOrNull(index)
        if (cartItem != null) {
            scope.launch {
                cartRepository.restoreItem(cartItem.id)
            }
        }
    }

    override fun updateQuantity(quantity: Int, cartItem: CartItem) {
        scope.launch {
            // Sends an absolute quantity for the item id. No range check is made here.
            cartRepository.setQuantity(cartItem.id, quantity)
        }
    }

    override fun increaseQuantity(cartItem: CartItem) {
        // Opens the sheet that matches the gift type and leaves the quantity untouched. Other item
        // types do nothing.
        when (cartItem.cartItemType) {
            GiftType.BIRTHDAY_PRESENT -> obteRixNavigation.activate(Unit)
            GiftType.RANGED_GIFT -> rangedGiftNavigation.activate(Unit)
            GiftType.MULTIPLE_GIFT -> multipleGiftNavigation.activate(Unit)
            else -> {}
        }
    }

    override fun decreaseQuantity(cartItem: CartItem) {
        if (cartItem.apiType != SplitMode.Incorrect) {
            // The screen receives the position of the split mode in its enum. An apiType that is
            // the third entry, for example, sends 2.
            NavigationHub.navigate(
                ProductScreen(
                    SplitMode.entries.indexOf(cartItem.apiType),
                    cartItem.productId
                )
            )
        }
    }

    override fun clearCart() {
        scope.launch {
            // Clearing goes through the store intent rather than the repository, so the store
            // state drives the row update.
            cartStore.process(ClearCartIntent())
        }
    }

    override fun removeProduct(cartItem: CartItem) {
        scope.launch {
            cartRepository.removeItem(cartItem.id)
        }
    }

    override fun selectProduct(cartItem: CartItem) {
        // an all-zero group id marks an item without a product group
        if (cartItem.groupId != "00000000-0000-0000-0000-000000000000") {
            // Activating replaces any product selection already open. The config carries the group
            // and the item id.
            productNavigation.activate(SelectedProductConfig(cartItem.groupId, cartItem.id))
        }
    }

    override fun dismissProductSelection() {
        // Closing each slot here is how the views leave it, since back handling is also enabled
        // for every slot.
        productNavigation.dismiss()
    }

    override fun dismissObteRix() {
        obteRixNavigation.dismiss()
    }

    override fun dismissRangedGift() {
        rangedGiftNavigation.dismiss()
    }

    override fun dismissMultipleGift() {
        multipleGiftNavigation.dismiss()
    }
}

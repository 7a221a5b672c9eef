/*
 * Implements a one-argument function whose behaviour is picked by an integer case, using two
 * captured values that each case casts to the types it needs. Each call casts its argument and
 * then does one of two things. It either builds a new immutable state object from the argument and
 * the captured values, or it acts on a captured component, player, lock, scheduler or Compose
 * state and returns Unit. Several cases add items to a lazy list or grid scope, and the final
 * branch handles every index not listed. A case index paired with captured values of the wrong
 * types fails at call time with a ClassCastException.
 */
package app.dispatch

import address.selection.AddressSelectionState
import address.selection.DeliveryAddressSelectComponent
import address.selection.DeliveryAddressUiState
import address.selection.UiAddress
import cart.quarter.AddToCartData
import cart.quarter.CartComponent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.contacts.partnership.PartnershipSlotComponent
import arora.multiplatform.components.application.contacts.reservation.ReservationSlotComponent
import arora.multiplatform.components.application.contacts.reviews.ReviewsComponent
import arora.multiplatform.components.application.contacts.reviews.newReview.NewReviewComponent
import arora.multiplatform.components.application.features.order.orderDetails.courierOnMap.CourierOnMapComponent
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksComponentImpl
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.OrderTimeComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import app.auth4.Authorized
import app.authcode.AuthCodeConfig
import autherrors.AuthErrorFormatter
import app.auth.components.AuthLoginComponentImpl
import authmethod.AuthMethod
import authstate.AuthLoginState
import authstate.AuthState
import binding.MapContainerBinding
import app.cart.actions.CartItem
import app.menu.category.CategoryComponent
import category.ProductSection
import com.arkivanov.decompose.GenericComponentContext
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import composition.ComposableBlock
import constructorscreen.ProductConstructor
import container.Container
import defaults.DefaultValueHolder
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.store.ProductData
import feature.nomenclature.product.store.ProductEmpty
import feature.nomenclature.product.store.ProductError
import feature.nomenclature.product.store.ProductLoading
import feature.nomenclature.product.store.ProductStore
import app.contacts.review.City
import app.contacts.review.FeedbackState
import feedback.FeedbackStateBase
import app.order3.FulfillmentType
import gridkeys.ItemKeyLambda
import itemcontent.IndexedItemContent
import itemcontent.SearchItemContent
import listkeys.ListKeyLambda
import listutils.ListUtils
import loadingcontent.LoadingItems
import locking.LockImpl
import locking.LockWaiter
import model.modifier.UIModifier
import model.modifier.UIModifiersGroup
import model.modifier.UIOption
import modifiermapping.toUiModifier
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateData
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.stocks.StocksLoaded
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.ErrorEffect
import mvi.store.user.qr.OnTimerTick
import mvi.store.user.qr.QRStore
import mvi.utils.store.State
import nomenclaturemodel.ModifiersGroupType
import nutrition.MacroData
import ordercustomer.AuthOrderCustomerData
import app.auth2.AuthOperationError
import app.auth2.PhoneVerificationState
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import productconstructor.ConstructorProduct
import nomenclature.constructor.ConstructorProductData
import unnamed.ErrorResult
import productconstructor.LoadingState
import productconstructor.ProductState
import unnamed.StickerInfo
import productdetails.ProductDetailsComponent
import productdetails.ProductDetailsData
import productdetails.ProductDetailsState
import productproperties.PropertyItem
import app.menu.category.ProductsRow
import providers.ContainerListProvider
import rangecontent.RangeHeaderContent
import rangecontent.RangeSlotContent
import response.SuccessResponse
import results.ListResult
import reviewcontent.ReviewsButtonContent
import reviews.ReviewsModel
import reviews.ReviewsState
import scheduling.HandlerScheduler
import slotkeys.SlotKeys
import stocksui.StockItem
import tasks.DelayedTask
import textinput.SearchFieldValue
import app.ordertime.TimeSelectBase
import app.ordertime.TimeSelectState
import verification.AuthPhoneVerificationState

/**
 * Function1 implementation whose behaviour is selected by [caseIndex].
 */
class LambdaDispatcher(val caseIndex: Int, val primary: Any?, val secondary: Any?) : (Any?) -> Any? {
    /**
     * Keeps no state of its own: each branch reads only p1, primary and secondary, so one instance
     * can be invoked any number of times. Casts to generic types such as MutableState<Boolean> or
     * LinkedHashMap<UIModifier, Int> check only the raw class at runtime, which is why unchecked
     * casts are suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The argument only has to be a QRState. The new state is built from the component's
            // stored state and the timer effect.
            p1 as QRState
            // The stored state must already be an ActiveQrState, otherwise the cast below throws.
            // Its qrCode is carried into the result unchanged.
            val current = (primary as StatefulComponent).state.get() as QRState
            // Only an OnTimerTick effect is accepted. Its timer replaces the previous one in the
            // returned ActiveQrState.
            val timer = ((secondary as QRStore.Effect) as OnTimerTick).timer
            ActiveQrState((current as ActiveQrState).qrCode, timer)
        }

        1 -> {
            // The Long argument is not read further; the position comes from the player itself.
            p1 as Long
            val exoPlayer: Player = primary as ExoPlayer
            // The captured MutableLongState is written only when the player's W check passes;
            // otherwise it keeps its previous value.
            if (exoPlayer.W()) {
                val timeMS = exoPlayer.C0()
                (secondary as MutableLongState).longValue = timeMS
            }
            Unit
        }

        2 -> {
            // The Boolean's value does not matter: the captured callback receives the captured row
            // on every call.
            p1 as Boolean
            (primary as (ProductsRow) -> Unit).invoke(secondary as ProductsRow)
            Unit
        }

        3 -> {
            // The Compose state gets the whole field value, while the component receives only the
            // plain text of the annotated string, without any styling spans.
            val it = p1 as SearchFieldValue
            println("component on search called")
            (secondary as MutableState<SearchFieldValue>).value = it
            (primary as SearchComponent).updateQuery(it.annotatedText.text)
            Unit
        }

        4 -> {
            // The optional Throwable is not inspected. With or without an error, the captured task
            // is removed from the handler's queue. On an Android Handler, removing a task that
            // already ran or was never posted simply finds nothing to remove.
            p1 as Throwable?
            (primary as HandlerScheduler).handler.removeCallbacks(secondary as DelayedTask)
            Unit
        }

        5 -> {
            // Builds the next address-selection state for a chosen address; the previous state
            // must be a DeliveryAddressUiState. isSelected is true when the chosen address differs
            // from the client state's active address, or when it matches but the delivery type is
            // not DELIVERY. Example: choosing the already active address while the type is
            // DELIVERY gives false, and choosing it under another type gives true. activeAddress
            // becomes the chosen address in every case.
            val prev = p1 as AddressSelectionState
            val address = primary as UiAddress
            (prev as DeliveryAddressUiState).copy(
                isSelected = address != prev.clientStateActiveAddress ||
                    ((secondary as DeliveryAddressSelectComponent).clientStateStore.state.value as ClientStateStore.State)
                        .data.clientState.deliveryType != FulfillmentType.DELIVERY,
                activeAddress = address
            )
        }

        6 -> {
            // Grid items for the section's product list.
            val scope = p1 as LazyGridScope
            val section = primary as ProductSection
            // The section's items are cast to List<*> only to read the count.
            val products = section.items
            val size = (products as List<*>).size
            // The count, the key lambda and the content all use the same list, so keys and content
            // stay aligned by index.
            val key = ItemKeyLambda(2, products)
            val component = secondary as CategoryComponent
            val content = SearchItemContent(products, section, component)
            scope.c(size, null, key, ComposableBlock(content, true, 699646206))
            Unit
        }

        7 -> {
            // Map stocks state -> StocksData.
            val model = p1 as StocksComponent.Model
            // Only a StocksLoaded state is accepted. A stock without an action gets an empty
            // imageUrl rather than null.
            val items = ((primary as StocksStore.State) as StocksLoaded).stocks.map {
                StockItem(
                    id = it.id,
                    description = it.description,
                    title = it.title,
                    imageUrl = it.action?.webpUrl() ?: "",
                    enabled = it.enabled
                )
            }
            // The Model argument is cast but not read. stocksEnabled is false only when the
            // configured application name equals one specific literal, and any other name enables
            // stocks. The name is read once from the current configuration value, so later
            // configuration changes do not affect the returned data.
            StocksData(
                stocks = items,
                stocksEnabled = (secondary as StocksComponentImpl).configurationProvider.value
                    .config.value.application.name != "Aldburg"
            )
        }

        8 -> {
            // The argument is only checked to be a State. The customer data comes from the
            // captured client state and the order-customer store.
            p1 as State
            val clientState = (primary as ClientStateStore.State) as ClientStateData
            val phone = clientState.clientState.stateOrderData.phone
            val customer = secondary as OrderCustomerStoreImpl
            // initialPhone is derived from the stored order phone together with the prefix of the
            // store's phone length limit.
            val initialPhone = kotlin.text.n_2.J0(customer.phoneLengthLimit.prefix(), phone)
            val phoneSettings = customer.phoneLengthLimit
            val phoneCode = phoneSettings.code
            val phoneFlag = phoneSettings.flag.toString()
            val orderData = clientState.clientState.stateOrderData
            val name = orderData.name
            // Authorization needs both an Authorized auth state and an active selected restaurant;
            // if either is missing, isAuthorized is false.
            val isAuthorized = customer.authStore.state.value is Authorized &&
                (customer.restaurantStore.state.value as RestaurantStore.State).selectedDetails().isActive
            // The phone counts as selected when the client state's mobile state source is null.
            val phoneSelected = clientState.clientState.mobileStateSource() == null
            val configurationProvider = customer.configurationProvider
            // The email-required flag and the persons-count flag are both read from the order form
            // configuration.
            val formConfig = configurationProvider.config.value.order.formConfig
            val emailFormConfig = configurationProvider.config.value.order.formConfig
            // The arguments are positional, so the fixed literals and derived values must stay in
            // the exact parameter order of AuthOrderCustomerData's constructor.
            AuthPhoneVerificationState(
                AuthOrderCustomerData(
                    false,
                    initialPhone,
                    phoneSelected,
                    orderData.email,
                    false,
                    true,
                    60,
                    true,
                    isAuthorized,
                    name,
                    false,
                    emailFormConfig.emailFieldRequired,
                    formConfig.personsCountRequired,
                    phoneSettings.maxLength,
                    phoneCode,
                    phoneFlag
                )
            )
        }

        9 -> {
            // The Throwable is not inspected, so the lock is released for the waiter's owner
            // whether the argument is null or carries an error.
            p1 as Throwable?
            (primary as LockImpl).release((secondary as LockWaiter).owner)
            Unit
        }

        10 -> {
            // Recomputes the constructor state after a modifier count changes. The new map is
            // applied to price, product ids and validity together.
            val productState = p1 as ProductState
            val updatedModifiers = secondary as LinkedHashMap<UIModifier, Int>
            val constructor = primary as ProductConstructor
            val price = constructor.calculateTotalPrice(modifiers = updatedModifiers)
            // The unit price for the new modifiers is multiplied by the quantity of the product
            // currently in the store. For example, a unit price of 150.0 with quantity 2 gives
            // 300.0.
            val totalPrice = price * (constructor.productStore.get() as ConstructorProductData).product.quantity
            val current = productState as ConstructorProductData
            val productIds = constructor.collectProductIds(modifiers = updatedModifiers)
            val priceText = constructor.localization().current().getUiPrice(totalPrice)
            val modifiersGroups = (constructor.productStore.get() as ConstructorProductData).product.modifiersGroups
            // Valid when no group has any modifiers, or when the counts in every group add up to
            // at least its min, with a null min counted as 0. Example: a group with min 2 and
            // counts 1 and 1 passes, while a single count of 1 fails.
            val isValid = modifiersGroups.flatMap { it.modifiers }.isEmpty() || modifiersGroups.all { group ->
                updatedModifiers.filter { it.key.groupId == group.id }.values.sum() >= (group.min ?: 0)
            }
            // All other fields of the current state are kept. The remove-button flag takes the
            // validity result.
            current.copy(
                map = updatedModifiers,
                price = totalPrice,
                localization = priceText,
                isRemoveButtonEnable = isValid,
                productIds = productIds
            )
        }

        11 -> {
            val productState = p1 as ProductState
            val constructor2 = secondary as ProductConstructor
            // Choosing an option recomputes price, price text and product ids from that option.
            // calculateTotalPrice is evaluated separately for the price and for its localized
            // text.
            val option = primary as UIOption
            (productState as ConstructorProductData).copy(
                modifier = option,
                price = constructor2.calculateTotalPrice(option),
                localization = constructor2.localization().current()
                    .getUiPrice(constructor2.calculateTotalPrice(option)),
                productIds = constructor2.collectProductIds(option)
            )
        }

        12 -> {
            // Builds the full constructor state from the captured product store state; the
            // ProductState argument is only type-checked.
            p1 as ProductState
            val provider = secondary as ProductConstructor
            val localization = provider.localization().current()
            // The configuration provider comes from a Kotlin Lazy, so it is created on first
            // access if it does not exist yet.
            val optionsConfiguration = (provider.lazyDependency as Lazy<ConfigurationProvider>).value
            // Holds the store's current state when it is already ConstructorProductData, else
            // null. It supplies the modifier counts used for group validation below.
            val newStateValue = if (provider.productStore.get() is ConstructorProductData) {
                provider.productStore.get() as ConstructorProductData
            } else null
            // An error becomes ErrorResult with the store's message, and both loading and empty
            // become LoadingState. Only data holding a Constructor product produces
            // ConstructorProductData.
            when (val state = primary as ProductStore.State) {
                is ProductError -> ErrorResult(state.message)
                ProductLoading, ProductEmpty -> LoadingState
                is ProductData -> {
                    val product = state.product
                    if (product is DetailProduct.Constructor) {
                        val menuConfiguration = optionsConfiguration.config.value.menu
                        val options = product.options
                        // With enableMaxLimit on, default options are dropped and isDefault is not
                        // passed to UIOption. Otherwise every option is kept with its isDefault
                        // flag copied. In both branches the map key becomes the related products
                        // group id, and a blank key gives hasRelated false.
                        val map = if (menuConfiguration.enableMaxLimit) {
                            options?.mapValues { entry ->
                                entry.value.filterNot { it.isDefault() }
                                    .map { option ->
                                        UIOption(
                                            id = option.id,
                                            name = option.name,
                                            description = option.description,
                                            price = option.price(),
                                            priceText = localization.getUiPrice(option.price()),
                                            relatedProductsGroupId = entry.key,
                                            hasRelated = entry.key.isNotBlank(),
                                            isActive = option.isActive(),
                                            image = option.image()?.url(),
                                            secondary = option.secondary()
                                        )
                                    }
                            }
                        } else {
                            options?.mapValues { entry ->
                                entry.value.map { option ->
                                    UIOption(
                                        id = option.id,
                                        name = option.name,
                                        description = option.description,
                                        price = option.price(),
                                        priceText = localization.getUiPrice(option.price()),
                                        relatedProductsGroupId = entry.key,
                                        hasRelated = entry.key.isNotBlank(),
                                        isActive = option.isActive(),
                                        image = option.image()?.url(),
                                        isDefault = option.isDefault(),
                                        secondary = option.secondary()
                                    )
                                }
                            }
                        }
                        // A null options map becomes empty for option selection only.
                        // ConstructorProduct below still receives the possibly null map.
                        val allOptions = map ?: emptyMap()
                        // Prefer an active non-default option, otherwise any non-default one.
                        val selectedOption = allOptions.values.flatten()
                            .firstOrNull { it.isDefault == false && it.isActive }
                            ?: allOptions.values.flatten().firstOrNull { it.isDefault == false }
                        // Modifier counts come from the previous constructor state. On the first
                        // load there is none, so the map is empty and any group with a positive
                        // minimum fails groupsValid.
                        val modifiersMap = newStateValue?.map ?: emptyMap()
                        val modifiersGroups = product.modifiersGroups
                        val groupsValid = modifiersGroups.all { group ->
                            modifiersMap.filter { it.key.groupId == group.id }.values.sum() >=
                                (group.minAmount() ?: 0)
                        }
                        val description = product.description.takeIf { !it.isNullOrBlank() }
                        // The alternate image is preferred, with the preview image's webp url as
                        // the fallback.
                        val image = product.imageAlt?.url() ?: product.previewImage.webpUrl()
                        val weight = product.weight.toString()
                        // Macros are built only when the product has them; otherwise the value
                        // stays null.
                        val macros = product.macros?.let {
                            MacroData(it.E(), it.u(), it.z(), it.s())
                        }
                        // Groups keep their source index, and a group with no remaining modifiers
                        // is dropped. So the index passed to toUiModifier is the position in the
                        // product's groups, not in the resulting list. Example: if group 0 is
                        // dropped, the first UI group still carries index 1.
                        val groups = modifiersGroups.mapIndexedNotNull { index, group ->
                            val modifiers = group.modifiers().filter {
                                // A modifier is kept when it is active, not hidden, and its parent
                                // is either the product itself or the selected option.
                                it.isActive && !it.isHidden() &&
                                    (it.parentId() == product.id || it.parentId() == selectedOption?.id)
                            }
                            if (modifiers.isEmpty()) {
                                null
                            } else {
                                // Only OneRequired and OneAndMoreRequired groups are marked
                                // required and get the localized required label. Every other type
                                // gets false and a null label.
                                val required: Boolean
                                val requiredText: String?
                                if (group.type() != ModifiersGroupType.OneRequired &&
                                    group.type() != ModifiersGroupType.OneAndMoreRequired
                                ) {
                                    required = false
                                    requiredText = null
                                } else {
                                    requiredText = localization.modifierStrings.requiredLabel
                                    required = true
                                }
                                // The group type is stored by its ordinal, so reordering
                                // ModifiersGroupType changes the stored values.
                                UIModifiersGroup(
                                    group.id,
                                    group.name,
                                    modifiers.map { mod ->
                                        mod.toUiModifier(index, mod.groupId, localization::getUiPrice)
                                    },
                                    group.image()?.webpUrl(),
                                    group.minAmount(),
                                    group.maxAmount(),
                                    group.isEmpty(),
                                    group.type().ordinal,
                                    required,
                                    requiredText
                                )
                            }
                        }
                        val stickers = product.stickers?.map {
                            StickerInfo(it.id, it.title, it.imageUrl())
                        }
                        // Arguments are positional and must match ConstructorProduct's parameter
                        // order exactly.
                        val constructorProduct = ConstructorProduct(
                            product.id,
                            product.name,
                            description,
                            product.price,
                            weight,
                            product.amount,
                            product.measureUnit,
                            image,
                            product.badge,
                            product.maxQuantity,
                            map,
                            groups,
                            stickers,
                            product.article,
                            1,
                            macros,
                            emptyList()
                        )
                        // The total is the product price plus the selected option's price, or plus
                        // 0.0 when no option is selected. For example, 300.0 with a 50.0 option
                        // gives 350.0; the price text is formatted from the same sum.
                        val totalPrice = product.price + (selectedOption?.price ?: 0.0)
                        val totalPriceText = localization.getUiPrice(product.price + (selectedOption?.price ?: 0.0))
                        // Valid only when no modifier in any group reports a requiredCount above
                        // zero and every group has reached its minimum.
                        val isValid = modifiersGroups.flatMap { it.modifiers() }
                            .none { it.requiredCount() > 0 } && groupsValid
                        // A selected option with an image contributes that single image; otherwise
                        // the image list is empty.
                        val images = if (selectedOption?.image != null) {
                            ListUtils.listOfSingle(selectedOption.image!!)
                        } else {
                            emptyList()
                        }
                        val productTexts = localization.productDetails
                        val cartTexts = localization.cartStrings
                        val properties = product.properties.map { PropertyItem(it.title, it.value) }
                        // The new state starts with an empty modifier map, although groupsValid
                        // was computed from the previous state's counts.
                        ConstructorProductData(
                            constructorProduct,
                            selectedOption,
                            emptyMap(),
                            totalPrice,
                            totalPriceText,
                            isValid,
                            images,
                            productTexts.totalLabel,
                            productTexts.addButtonLabel,
                            null,
                            product.badge,
                            null,
                            cartTexts.addedLabel,
                            localization.nutrition,
                            cartTexts.outOfStockLabel,
                            properties,
                            productTexts.propertiesLabel,
                            productTexts.modifiersLabel,
                            99
                        )
                    } else {
                        // A product of any type other than Constructor yields an error result
                        // instead of throwing.
                        ErrorResult("Incorrect product type")
                    }
                }
            }
        }

        13 -> {
            // Grid items for the product list.
            val scope = p1 as LazyGridScope
            // Item count, keys and content all come from the same products list, which keeps keys
            // aligned with content by index.
            val products = (primary as AddToCartData).products
            val size = products.size
            val key = ListKeyLambda(1, products)
            val component = secondary as CartComponent
            val content = IndexedItemContent(2, products, component)
            scope.c(size, null, key, ComposableBlock(content, true, 699646206))
            Unit
        }

        14 -> {
            // Takes the map delegate from the binding once and hands it to the component.
            val it = p1 as MapContainerBinding
            val delegateState = secondary as MutableState<MapKitDelegate?>
            // The delegate is looked up in the binding's map container only while the state is
            // null, so later calls reuse the first delegate. The non-null assertion below requires
            // that lookup to have returned a delegate.
            if (delegateState.value == null) {
                delegateState.value = it.mapContainer.getFragment<MapKitDelegate>()
            }
            (primary as CourierOnMapComponent).bindMap(delegateState.value!!)
            Unit
        }

        15 -> {
            val currentModifier = p1 as ProductDetailsState
            val updatedModifiers = secondary as LinkedHashMap<UIModifier, Int>
            val component = primary as ProductDetailsComponent
            val price = component.calculatePrice(modifiers = updatedModifiers)
            // Uses the same price rule as the constructor case: unit price times the stored
            // quantity, for example 120.0 × 3 = 360.0. Only the modifier map and the total price
            // string are replaced.
            val totalPrice = price * (component.productStore.get() as ProductDetailsData).product.quantity
            (currentModifier as ProductDetailsData).copy(
                modifiersMap = updatedModifiers,
                productTotalPriceWithModifiersString = component.localization().current()
                    .getUiPrice(totalPrice)
            )
        }

        16 -> {
            p1 as CartItem
            // The CartItem argument is only type-checked; the item removed is the captured one.
            val cartItem = secondary as CartItem
            (primary as CartItemsComponent).removeProduct(cartItem)
            Unit
        }

        17 -> {
            val container = p1 as Container
            // The provider's list for the container is used whenever it is non-null, including
            // when it is empty. Only a null result falls back to a one-element list holding the
            // default holder's value, so ListResult never receives null.
            val list = (primary as ContainerListProvider).invoke(container) as List<*>?
            val items = list ?: ListUtils.listOfSingle((secondary as DefaultValueHolder).value)
            ListResult(items)
        }

        18 -> {
            val line = p1 as String
            // Because && binds tighter than ||, the under-10-characters limit applies to both
            // alternatives. The callback fires only for short lines that are empty or pass the
            // regex's b check. Example: an empty line always fires, and a 12-character line never
            // does.
            if (line.length < 10 && line.isEmpty() || line.length < 10 && (primary as Regex).b(line))
                (secondary as (String) -> Unit).invoke(line)
            Unit
        }

        19 -> {
            // Selects the variant at the given index if it is available and
            // reports whether it was selected.
            val index = p1 as Int
            val timeSelectState = primary as TimeSelectState
            var selected = false
            // index must be within variants, otherwise indexing throws. An unavailable variant
            // returns false without calling selectTime.
            if (timeSelectState.variants[index].available) {
                selected = true
                (secondary as OrderTimeComponent).selectTime(timeSelectState.variants[index])
            }
            selected
        }

        20 -> {
            // Two single items, then one item per slot of the first group.
            val scope = p1 as LazyListScope
            val component = secondary as TimeSelectRangeComponent
            val base = primary as TimeSelectBase
            // Two header items, each wrapping RangeHeaderContent built from the same component and
            // base, are added before any slot items.
            scope.e(null, null, ComposableBlock(RangeHeaderContent(component, base), true, -1512512773))
            scope.e(null, null, ComposableBlock(RangeHeaderContent(base, component), true, 968373682))
            // Only the first slot group's size sets the item count, and first() throws if slots is
            // empty.
            val size = base.slots.first().size
            val slotContent = ComposableBlock(RangeSlotContent(base, component), true, 210118495)
            scope.items(size, null, SlotKeys.byIndex, slotContent)
            Unit
        }

        21 -> {
            val qrToken = p1 as String
            (secondary as MutableState<Boolean>).value = true
            (primary as PartnershipSlotComponent).submitToken(qrToken)
            Unit
        }

        22 -> {
            val factory = p1 as () -> InstanceKeeper.Instance
            val keeper = (primary as GenericComponentContext<*>).instanceKeeper
            val key = secondary as String
            // An instance is created with the factory and stored only when none exists under the
            // key. Later calls with the same key return the stored instance without calling the
            // factory again.
            var instance = keeper.get(key)
            if (instance == null) {
                instance = factory.invoke()
                keeper.put(key, instance)
            }
            instance
        }

        23 -> {
            val qrToken = p1 as String
            (secondary as MutableState<Boolean>).value = true
            (primary as ReservationSlotComponent).updateTime(qrToken)
            Unit
        }

        24 -> {
            // The incoming state is only type-checked. The result is a copy of the captured
            // FeedbackState with only newCity changed.
            p1 as FeedbackStateBase
            val newCity = secondary as City
            (primary as FeedbackState).copy(newCity = newCity)
        }

        25 -> {
            // Optional feedback button item, the reviews list, and the loading item.
            val scope = p1 as LazyListScope
            val model = (primary as ReviewsState) as ReviewsModel
            val component = secondary as ReviewsComponent
            // Items are added in a fixed order: button, reviews, then the loading item. Each has
            // its own flag, so any combination of the three can appear, including none.
            if (model.feedbackShowButton) {
                scope.e(null, null, ComposableBlock(ReviewsButtonContent(13, component), true, 251602573))
            }
            if (model.showReviewsList) {
                val reviews = model.reviews
                scope.items(
                    reviews.size,
                    null,
                    ListKeyLambda(2, reviews),
                    ComposableBlock(IndexedItemContent(4, reviews, component), true, -632812321)
                )
            }
            if (model.loading) {
                scope.e(null, null, LoadingItems.loadingItem)
            }
            Unit
        }

        26 -> {
            // Only an ErrorEffect is accepted. Its error, formatted with the localized auth error
            // texts, is stored in the login state's verificationLink.
            val it = p1 as AuthState
            (it as AuthLoginState).copy(
                verificationLink = AuthErrorFormatter.format(
                    ((primary as AuthLoginStore.Effect) as ErrorEffect).error,
                    (secondary as AuthLoginComponentImpl).localization().current().authErrors
                )
            )
        }

        27 -> {
            val state = p1 as PhoneVerificationState
            // The error and the auth method are both replaced in a single copy; all other fields
            // are kept.
            state.copy(error = primary as AuthOperationError, authMethod = secondary as AuthMethod)
        }

        28 -> {
            val it = p1 as PhoneVerificationState
            // The success payload must be an AuthCodeConfig. Its code length and verification
            // config replace the old ones, along with the captured auth method.
            val result = (primary as SuccessResponse).data as AuthCodeConfig
            it.copy(
                codeLength = result.codeLength,
                authCodeVerificationConfig = result.authCodeVerificationConfig,
                authMethod = secondary as AuthMethod
            )
        }

        else -> {
            // Every index not matched above, including negative ones, lands here. As in the slot
            // cases, the flag is set first and the string is then submitted to the review
            // component.
            val it = p1 as String
            (secondary as MutableState<Boolean>).value = true
            (primary as NewReviewComponent).submitToken(it)
            Unit
        }
    }

}

/*
 * Adapts one flow of loosely typed values into screen models. Each AuthFlow instance is fixed to
 * one mapping by the integer variant chosen at construction. For every value, emit casts it to the
 * type that mapping expects, builds the model and forwards the model to the downstream collector.
 * Most variants turn a store state (loading, data, error) into the matching loading, content or
 * error model; a few pass values through or filter them. Some variants drop values instead of
 * forwarding them, so downstream may see fewer emissions than upstream. Because emit suspends on
 * downstream.emit, output order follows input order.
 */
package app.address

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsErrorModel
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsLoadingModel
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleErrorModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleLoadingModel
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleModel
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsErrorModel
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsLoadingModel
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsModel
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksLoadingModel
import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesErrorModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesLoadingModel
import arora.multiplatform.components.application.contacts.vacancies.VacanciesModel
import basket.BasketItemModel
import basket.BasketModel
import basketdata.BasketResponse
import catalog.Product
import cloud.galvenor.mobile_sdk.models.k_2
import cloud.galvenor.mobile_sdk.models.l
import contactform.ContactFormContent
import contactform.ContactFormError
import contactform.ContactFormLoading
import contactformdata.ContactFormData
import feedback.FeedbackFormData
import feedbackform.FeedbackFormModel
import geo.Coordinates
import giftitems.GiftItemModel
import inappevents.InAppEventsFilter
import kotlinx.coroutines.flow.FlowCollector
import menucategories.CategoriesContent
import menucategories.CategoriesError
import menucategories.CategoriesLoading
import menudata.CategoriesData
import menumapping.toCategoryItem
import menutabs.TabsContent
import menutabs.TabsError
import menutabs.TabsLoading
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleFailed
import mvi.store.cart.giftMultiple.GiftMultipleLoaded
import mvi.store.cart.giftMultiple.GiftMultipleLoading
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.Loading
import mvi.store.contacts.vacancies.VacancyErrorState
import mvi.store.contacts.vacancies.VacancyListState
import mvi.store.contacts.vacancies.VacancyLoadingState
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.order.orderTime.orderTimeSelect.HourlyPeriods
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectData
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectError
import mvi.store.order.orderTime.orderTimeSelect.SlotPeriods
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.ErrorState
import mvi.store.restaurant.selectedRestaurant.Loading as RestaurantLoading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.socialNetworks.SocialNetworksLoaded
import mvi.store.restaurant.socialNetworks.SocialNetworksLoading
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.user.notifications.NotificationsFailed
import mvi.store.user.notifications.NotificationsLoaded
import mvi.store.user.notifications.NotificationsLoading
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.referralCode.ReferralCodeLoaded
import mvi.store.user.referralCode.ReferralCodeLoading
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.utils.store.State
import notificationmapping.toNotificationItems
import order.CartItemType
import app.cart4.ClientState
import order.HourlyPeriodGroup
import order.PeriodsMode
import order.SlotPeriodGroup
import ordertime.TimeSlotItem
import ordertimeselection.findSelection
import ordertimeselection.hoursFor
import ordertimeselection.minutesFor
import ordertimeselection.slotsFor
import payment.PaymentTypesModel
import referral.ReferralCodeContent
import referral.ReferralCodeEmpty
import restaurant.PrimaryType
import app.restaurants.Restaurant
import restaurant.SecondaryType
import restaurant.TertiaryType
import restaurantdto.RestaurantDto
import restaurantitems.PhoneItem
import restaurantitems.RestaurantItem
import restaurantlist.RestaurantsList
import restaurantselection.NoRestaurantSelected
import restaurantselection.RestaurantSelected
import session.SessionActive
import sociallinks.TelegramLink
import sociallinks.VkLink
import storestate.StateData
import storestate.StateError
import storestate.StateLoading

/** Maps each upstream value to the model expected by [downstream]; [variant] selects the mapping. */
internal class AuthFlow(
    private val downstream: FlowCollector<Any?>,
    private val variant: Int,
) : FlowCollector<Any?> {

    // Always uses the Galvenor event filtering mapping.
    constructor(downstream: FlowCollector<Any?>, filter: InAppEventsFilter) : this(downstream, 6)

    /**
     * Dispatches on variant for every value. Variants 0 to 20 have their own branch, and any other
     * number, including a negative one, falls through to the notifications mapping at the end. The
     * branches use plain as casts, so a value of another type throws ClassCastException rather
     * than being skipped; a variant must only be attached to a flow of the matching type.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // The cast checks only that the value is a List, because element types are erased;
                // a list of other objects fails inside map when dest is read. An empty list maps
                // to an empty list and is still emitted.
                val destinations = (value as List<RestaurantDto>).map { dest ->
                    val type = when (dest.typeCode?.toInt()) {
                        // A null typeCode, or one whose toInt result is not 0, 1 or 2, gives a
                        // null type; for example, a code of 3 maps to null.
                        0 -> PrimaryType
                        1 -> SecondaryType
                        2 -> TertiaryType
                        else -> null
                    }
                    // Arguments are positional, so their order must match the Restaurant
                    // constructor. Latitude and longitude are grouped into one Coordinates value.
                    Restaurant(
                        dest.id,
                        dest.name,
                        dest.city,
                        dest.address,
                        Coordinates(dest.latitude, dest.longitude),
                        dest.phone,
                        dest.email,
                        dest.workingHours,
                        dest.imageUrl,
                        dest.description,
                        dest.timeZone,
                        dest.deliveryArea,
                        dest.menuUrl,
                        dest.siteUrl,
                        dest.bookingUrl,
                        dest.reviewUrl,
                        dest.currency,
                        dest.sortOrder,
                        type,
                    )
                }
                downstream.emit(destinations)
            }

            1 -> {
                // Only a loaded state yields a code. Both the loading state and any other state
                // map to ReferralCodeEmpty, so no code is shown until data arrives.
                val code = when (val state = value as ReferralCodeStore.State) {
                    ReferralCodeLoading -> ReferralCodeEmpty
                    is ReferralCodeLoaded -> ReferralCodeContent(state.data.referral.code)
                    else -> ReferralCodeEmpty
                }
                downstream.emit(code)
            }

            2 -> {
                // Maps the generic State into categories models and passes the error message
                // through. A StateData whose payload is not CategoriesData throws at the cast.
                val comment = when (val state = value as State) {
                    is StateError -> CategoriesError(state.message)
                    StateLoading -> CategoriesLoading
                    is StateData<*> -> {
                        // The content model keeps the refresh, scroll, selection and
                        // single-restaurant values as they are. It converts each category with
                        // toCategoryItem, keeping the same order.
                        val store = state.data as CategoriesData
                        CategoriesContent(
                            store.categories.map { toCategoryItem(it) },
                            store.isRefreshing,
                            store.scrollIndex,
                            store.selectedIndex,
                            store.isSingleRestaurant,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(comment)
            }

            // Passes values through but drops nulls, so the downstream collector never receives
            // null from this variant.
            3 -> if (value != null) {
                downstream.emit(value)
            }

            4 -> {
                // Mirrors variant 2 step for step but produces TabsError, TabsLoading and
                // TabsContent. The same CategoriesData cast applies here.
                val comment = when (val state = value as State) {
                    is StateError -> TabsError(state.message)
                    StateLoading -> TabsLoading
                    is StateData<*> -> {
                        val store = state.data as CategoriesData
                        TabsContent(
                            store.categories.map { toCategoryItem(it) },
                            store.isRefreshing,
                            store.scrollIndex,
                            store.selectedIndex,
                            store.isSingleRestaurant,
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(comment)
            }

            // Ignores the value and emits Unit, so downstream only learns that an upstream
            // emission happened, once per value.
            5 -> downstream.emit(Unit)

            // Passes Galvenor events through, except in-app show/targeting/click events.
            6 -> {
                // The cast to l throws for any other value type. Values that pass the filter below
                // are forwarded as the original object, not as a copy or mapping.
                val event = value as l
                // Both conditions must hold: the value is a k_2 and its eventType is either a g_2
                // or an e_2.
                val isInApp = event is k_2 &&
                    (event.eventType is cloud.galvenor.mobile_sdk.models.g_2 ||
                        event.eventType is cloud.galvenor.mobile_sdk.models.e_2)
                // Name matching is exact and case-sensitive, because contains compares the strings
                // with equals.
                val inAppIgnore = listOf("Inapp.Show", "Inapp.Targeting", "Inapp.Click")
                    .contains(event.name)
                // A j_2 value is always forwarded. A k_2 value is forwarded only when its
                // eventType is g_2 or e_2 and its name is not one of the three listed names. Every
                // other value is dropped; for example, a k_2 with a g_2 event type named
                // "Inapp.Click" is dropped.
                if (event is cloud.galvenor.mobile_sdk.models.j_2 || (isInApp && !inAppIgnore)) {
                    downstream.emit(value)
                }
            }

            7 -> {
                // A state that is not CartData gives null items here rather than failing.
                val cartItems = (value as CartStore.State).let { state ->
                    (state as? CartData)?.items
                }
                // Emits null when the state is not CartData or its items are null, false for an
                // empty item list and true otherwise. Downstream therefore receives a nullable
                // Boolean with three outcomes.
                downstream.emit(cartItems?.isNotEmpty())
            }

            8 -> {
                // Builds a generic State whose data payload is CategoriesData, the same shape that
                // variants 2 and 4 read.
                val comment = when (val state = value as RestaurantStore.State) {
                    is DataState -> {
                        // Scroll and selected index start as null and refreshing starts as false.
                        // isSingleRestaurant is true only when the restaurant list has exactly one
                        // entry; for example, 1 restaurant gives true and 2 give false.
                        val terminal = state.selectedRestaurant?.categories?.let {
                            CategoriesData(
                                it,
                                null,
                                null,
                                false,
                                state.restaurants.size == 1,
                            )
                        }
                        // A data state with no selected restaurant, or with null categories, is
                        // reported as loading rather than as an error.
                        if (terminal != null) StateData(terminal) else StateLoading
                    }
                    is ErrorState -> StateError(state.message)
                    RestaurantLoading -> StateLoading
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(comment)
            }

            9 -> {
                // The value must be a Pair of gift state first and cart state second. Swapping
                // them throws at the casts below.
                val (giftState, cartState) = value as Pair<*, *>
                val multipleGiftState = giftState as GiftMultipleStore.State
                val cartItems = cartState as CartStore.State
                val orderState = when (multipleGiftState) {
                    GiftMultipleLoading -> GiftMultipleLoadingModel
                    is GiftMultipleLoaded -> {
                        val cart = cartItems as? CartData
                        // The flag is true when any cart item already has type MULTIPLE_GIFT.
                        // Without cart data it is false.
                        val isWrongTerminal =
                            cart?.items?.firstOrNull { it.type == CartItemType.MULTIPLE_GIFT } != null
                        // Products are flattened across all gifts, and only Product instances are
                        // kept, so any other entries in a gift's product list are left out.
                        val giftProducts = multipleGiftState.gifts.flatMap { it.products }.filterIsInstance<Product>()
                        // For each product, count comes from the first gift whose productId equals
                        // the product id, and defaults to 1 when none matches. isInCart is true
                        // when any cart item has that product id.
                        val offerInfo = giftProducts.map { offer ->
                            val count = multipleGiftState.gifts
                                .find { it.productId == offer.id }?.count ?: 1
                            val isInCart = cart?.items?.find { it.productId == offer.id } != null
                            // The last flag is true when the count differs from 1 or the product
                            // is already in the cart. For example, count 1 and not in the cart
                            // gives false, while count 2 gives true. A null description becomes an
                            // empty string.
                            GiftItemModel(
                                offer.id,
                                offer.name,
                                offer.description ?: "",
                                offer.image.url(),
                                isInCart,
                                count,
                                count != 1 || isInCart,
                            )
                        }
                        // The second and third arguments are fixed as null and false for every
                        // loaded state.
                        GiftMultipleModel(offerInfo, null, false, isWrongTerminal)
                    }
                    is GiftMultipleFailed -> GiftMultipleErrorModel(multipleGiftState.message)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(orderState)
            }

            10 -> {
                // The result of this when is emitted only if it is non-null, so idle and loading
                // client states produce no emission at all.
                when (val state = value as ClientStateStore.State) {
                    is ClientStateData -> {
                        val clientState: ClientState = state.client
                        val limitOrderPeriods = clientState.limitOrderPeriods
                        // A missing limitOrderPeriods becomes an error model with a fixed message
                        // rather than an exception.
                        if (limitOrderPeriods == null) {
                            OrderTimeSelectError("Limit order periods is null")
                        } else {
                            // Converts each day's group by its kind: hourly groups keep their hour
                            // keys and turn each slot into a TimeSlotItem, while slot groups
                            // become one flat list. The day keys stay unchanged, but the date list
                            // below is sorted as numbers, so keys "10" and "9" come out as "9",
                            // "10".
                            val periods = limitOrderPeriods.config.periods.days.mapValues { (_, group) ->
                                when (group) {
                                    is HourlyPeriodGroup -> HourlyPeriods(
                                        group.hours.mapValues { (_, slots) ->
                                            slots.map { (time, slot) -> TimeSlotItem(time, slot.time) }
                                        },
                                    )
                                    is SlotPeriodGroup -> SlotPeriods(
                                        group.slots.map { (time, slot) -> TimeSlotItem(time, slot.time) },
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            // Keys that are not numbers are left out of the date list.
                            val dates = periods.keys.toList()
                                .mapNotNull { it.toIntOrNull() }
                                .sorted()
                                .map { it.toString() }
                            // The config is read again through the same property; it is non-null
                            // here because this else branch runs only after the null check above.
                            val config = clientState.limitOrderPeriods!!.config
                            // A missing selected time is passed as 0L. When findSelection returns
                            // null, every selection-derived field below is empty or null.
                            val selection = findSelection(config.periods, clientState.orderInfo.selectedTime ?: 0L)
                            // Only minutes starts with a value, and in hourly mode it stays empty
                            // unless both a date and an hour are selected. Hours and slots are
                            // assigned exactly once in each mode branch.
                            var minutes: List<TimeSlotItem>? = emptyList()
                            val hours: List<String>?
                            val slots: List<TimeSlotItem>?
                            when (config.mode) {
                                // Hourly mode fills hours and minutes and sets slots to null;
                                // slots mode does the opposite. Downstream can therefore tell the
                                // mode by which lists are null.
                                PeriodsMode.HOURLY -> {
                                    val date = selection?.date
                                    hours = if (date != null) hoursFor(date, periods) else emptyList()
                                    if (date != null) {
                                        // Here selection is non-null, because date was read from
                                        // it and checked for null.
                                        val hour = selection.hour
                                        if (hour != null) {
                                            minutes = minutesFor(periods, date, hour)
                                        }
                                    }
                                    slots = null
                                }
                                PeriodsMode.SLOTS -> {
                                    // Without a selection, the slot list is empty rather than
                                    // null, which keeps it distinct from the hourly-mode null.
                                    slots = if (selection != null) slotsFor(selection.date, periods) else emptyList()
                                    hours = null
                                    minutes = null
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The selected date, hour and display strings come straight from the
                            // selection, and all are null when nothing is selected.
                            OrderTimeSelectData(
                                periods,
                                dates,
                                hours,
                                minutes,
                                slots,
                                selection?.date,
                                selection?.hour,
                                selection?.displayDate,
                                selection?.displayTime,
                            )
                        }
                    }
                    is ClientStateError -> OrderTimeSelectError(state.message)
                    // Idle and loading map to null, and the let below turns that into a skipped
                    // emission.
                    Idle.IDLE, Loading.LOADING -> null
                    else -> throw NoWhenBranchMatchedException()
                }?.let { downstream.emit(it) }
            }

            11 -> {
                // A loaded client yields its payment types, or an empty list when they are null.
                // Error, idle and loading states use the no-argument PaymentTypesModel, so every
                // state produces an emission.
                val returnButton = when (val state = value as ClientStateStore.State) {
                    is ClientStateData -> {
                        val orderTypeAndroid = state.client.paymentTypes
                        val payVariant =
                            if (orderTypeAndroid != null) {
                                PaymentTypesModel(orderTypeAndroid)
                            } else PaymentTypesModel(emptyList())
                        payVariant
                    }
                    is ClientStateError -> PaymentTypesModel()
                    Idle.IDLE, Loading.LOADING -> PaymentTypesModel()
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(returnButton)
            }

            12 -> {
                // Emits true only when the value is a SessionActive instance; any other value,
                // including null, gives false. Nothing is cast, so no input type can make this
                // branch throw.
                val isBasketEmpty = value is SessionActive
                downstream.emit(isBasketEmpty)
            }

            13 -> {
                val state = value as State
                // Only StateData values produce a model; loading, error and other states cause no
                // emission. A StateData whose payload is not FeedbackFormData throws at the cast.
                val client = if (state is StateData<*>) {
                    val form = state.data as FeedbackFormData
                    // Fields are passed through as they are, except the two invalid flags. Each
                    // flag becomes a fixed message when set and null otherwise.
                    FeedbackFormModel(
                        form.isSending,
                        form.text,
                        if (form.isTextInvalid) "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442" else null,
                        form.isAgreed,
                        form.rating,
                        form.name,
                        form.isAnonymous,
                        form.isEmailVisible,
                        form.email,
                        if (form.isEmailInvalid) "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 \u0430\u0434\u0440\u0435\u0441 \u044d\u043b\u0435\u043a\u0442\u0440\u043e\u043d\u043d\u043e\u0439 \u043f\u043e\u0447\u0442\u044b" else null,
                        form.isSent,
                        form.isSubmitEnabled,
                        form.phone,
                        form.restaurantName,
                        form.orderNumber,
                    )
                } else {
                    null
                }
                if (client != null) {
                    downstream.emit(client)
                }
            }

            14 -> {
                val clientState = when (val state = value as State) {
                    is StateError -> OurRestaurantsErrorModel(state.message)
                    StateLoading -> OurRestaurantsLoadingModel
                    is StateData<*> -> {
                        // Each restaurant maps to one RestaurantItem, with its phones wrapped one
                        // by one in PhoneItem in list order. The constructor call passes address
                        // first and id second, which differs from the order in which the fields
                        // are read.
                        val userSettings = (state.data as RestaurantsList).let { userData ->
                            OurRestaurantsModel(
                                userData.restaurants.map { restaurantsDTO ->
                                    val address = restaurantsDTO.address
                                    val phones = restaurantsDTO.phones.map { phone ->
                                        PhoneItem(phone)
                                    }
                                    val currencySymbol = restaurantsDTO.currencySymbol
                                    val name = restaurantsDTO.name
                                    val city = restaurantsDTO.city
                                    val id = restaurantsDTO.id
                                    val pageContent = restaurantsDTO.pageContent
                                    RestaurantItem(address, id, name, city, phones, currencySymbol, pageContent)
                                },
                            )
                        }
                        userSettings
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(clientState)
            }

            15 -> {
                val comment = when (val state = value as State) {
                    is StateError -> ContactFormError(state.message)
                    StateLoading -> ContactFormLoading
                    is StateData<*> -> {
                        // isValidPhone is true only when the phone has exactly phoneLength
                        // characters and the comment has more than 3. For example, with
                        // phoneLength 10 and a 10-character phone, a 4-character comment gives
                        // true and a 3-character comment gives false.
                        val success = state.data as ContactFormData
                        val isValidPhone = success.phone.length == success.phoneLength && success.comment.length > 3
                        success.let { data ->
                            ContactFormContent(
                                data.isLoading,
                                data.phone,
                                data.comment,
                                isValidPhone,
                                null,
                                data.countryCode,
                                false,
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(comment)
            }

            16 -> {
                // Each basket line takes its price from the first price of the first price group
                // of the first offer. first() throws NoSuchElementException when any of these
                // lists is empty, so every item must carry at least one offer, group and price.
                val cartUserBasket = (value as BasketResponse).items.map { ocpr ->
                    BasketItemModel(
                        ocpr.name,
                        ocpr.offers.first().priceGroups.first().prices.first().value,
                        ocpr.quantity,
                    )
                }
                // The second BasketModel argument is always null here.
                downstream.emit(BasketModel(cartUserBasket, null))
            }

            17 -> {
                // States that are not CartData are dropped, so downstream only sees states that
                // carry cart data, passed on unchanged.
                if (value is CartData) {
                    downstream.emit(value)
                }
            }

            18 -> {
                // Only networks whose lowercased type is "vk" or "telegram" are kept, so "VK" also
                // matches. Other types are dropped without error.
                val socialNetworks = when (val state = value as SocialNetworksStore.State) {
                    SocialNetworksLoading -> SocialNetworksLoadingModel
                    is SocialNetworksLoaded -> {
                        SocialNetworksModel(
                            state.networks.mapNotNull { element ->
                                when (element.type.lowercase()) {
                                    "vk" -> VkLink(element.link)
                                    "telegram" -> TelegramLink(element.link)
                                    else -> null
                                }
                            },
                        )
                    }
                    is SocialNetworksLoading -> SocialNetworksLoadingModel
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(socialNetworks)
            }

            19 -> {
                val vacancies = when (val state = value as VacancyStore.State) {
                    VacancyLoadingState -> VacanciesLoadingModel
                    is VacancyListState -> {
                        // Vacancies are copied field by field into VacancyItem in list order. An
                        // error state forwards only its message.
                        val vacancies = state.vacancies.map { cloudVacancyDomainModel ->
                            vacancyitems.VacancyItem(
                                cloudVacancyDomainModel.title,
                                cloudVacancyDomainModel.timeFrom,
                                cloudVacancyDomainModel.timeTo,
                                cloudVacancyDomainModel.id,
                                cloudVacancyDomainModel.nameCity,
                                cloudVacancyDomainModel.nameFilial,
                                cloudVacancyDomainModel.employee,
                                cloudVacancyDomainModel.schedule,
                                cloudVacancyDomainModel.employments,
                            )
                        }
                        VacanciesModel(
                            vacancies,
                        )
                    }
                    is VacancyErrorState -> VacanciesErrorModel(state.message)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(vacancies)
            }

            20 -> {
                // Only the kind of state matters here. A data state counts as selected even when
                // its selectedRestaurant field is null, and loading and error both count as none
                // selected.
                val selectedRestaurant = when (value as RestaurantStore.State) {
                    is DataState -> RestaurantSelected
                    else -> NoRestaurantSelected
                }
                downstream.emit(selectedRestaurant)
            }

            else -> {
                // Catch-all for every variant not matched above, so the notifications store state
                // is the expected input for 21 and above and for negative values.
                val notifications = when (val state = value as NotificationsStore.State) {
                    NotificationsLoading -> NotificationsLoadingModel
                    is NotificationsLoaded -> {
                        val items = toNotificationItems(state.notifications)
                        // The unread count is computed from the raw notifications, not from the
                        // mapped items; for example, three notifications with one read give 2. The
                        // first model argument is fixed at 0.
                        val unreadCount = state.notifications.count { !it.isRead }
                        NotificationsModel(0, unreadCount, items)
                    }
                    is NotificationsFailed -> NotificationsErrorModel(state.message)
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(notifications)
            }
        }
    }
}

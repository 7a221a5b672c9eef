/*
 * Turns store states, configuration values, UI messages and press interactions into screen models,
 * with one FlowCollector whose `kind` picks the mapping. Each `emit` casts the incoming value to
 * the type that `kind` expects, reads localization, configuration or the current model from
 * `dependencies`, and sends the result to `collector`. For most kinds `collector` is the
 * downstream FlowCollector. For a few kinds the two properties instead hold a component, counter,
 * animation or coroutine scope, and nothing is emitted. Every cast is unchecked, so whoever builds
 * an instance must pair `kind`, `collector` and `dependencies` correctly, or the first `emit`
 * fails with a ClassCastException.
 */
package app.promocode

import account.AccountComponent
import account.AccountModel
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.A3_2
import androidx.compose.material3.H2_2
import animation.PositionAnimation
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponent
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneData
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneError
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneLoading
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponent
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateData
import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateHidden
import arora.multiplatform.utils.uiMessenger.UIMessenger
import callback.CallbackComponent
import callback.CallbackData
import callback.CallbackDoneStatus
import callback.CallbackHidden
import callback.CallbackIdleStatus
import callback.CallbackRequestedStatus
import callbackstate.CallbackDone
import callbackstate.CallbackIdle
import callbackstate.CallbackRequested
import com.google.android.gms.internal.mlkit_vision_barcode.s_2
import com.google.crypto.tink.internal.v_2
import config.AppConfig
import contact.ContactComponent
import contact.ContactModel
import order.DeliveryRule
import contacts.RestaurantData
import feature.restaurant.selected.SelectedRestaurant
import content.ContentState
import dates.DateTime
import dates.fromTimestamp
import app.delivery2.DeliveryPriceComponent
import deliveryprice.HiddenDeliveryPrice
import app.delivery2.ShowDeliveryPrice
import deliveryswitch.DeliverySwitchComponent
import deliveryswitch.DeliverySwitchModel
import mvi.store.clientState.ClientStateError
import deliveryterms.ClientStateLoading
import deliveryterms.DeliveryTermsComponent
import deliveryterms.PriceRangeItem
import app.order.callback.ShowState
import donate.DonateComponent
import donate.DonateModel
import donation.DonationCompleted
import donation.DonationIdle
import donation.DonationPending
import donation.DonationState
import donation.DonationTarget
import errors.ErrorTexts
import extensions.Extensions
import feedbackform.ErrorState
import feedbackform.FeedbackFormComponent
import feedbackform.FeedbackFormLoading
import feedbackform.FeedbackOrder
import app.contacts.review.FeedbackState
import feedbackform.FeedbackSubject
import geometry.Position
import icons.VerificationIcons
import app.table.ElleVanComponentImpl
import app.table.ElleVanData
import elleVan.ElleVanHidden
import elleVan.ElleVanMessage
import elleVan.ElleVanModel
import elleVan.ElleVanSelectComponent
import app.table.ElleVanSelectComponentImpl
import elleVan.TableItem
import inhallstate.InHallData
import interactions.PressCancelled
import interactions.PressReleased
import interactions.PressStarted
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapping.ContentMapper
import messages.TextMessage
import mvi.store.clientState.ClientStateStore
import mvi.store.contacts.review.feedbacks.FeedbacksError
import mvi.store.contacts.review.feedbacks.FeedbacksLoaded
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.feedbacksSubjects.SubjectsError
import mvi.store.contacts.review.feedbacksSubjects.SubjectsLoaded
import mvi.store.contacts.review.feedbacksSubjects.SubjectsLoading
import mvi.store.order.deliveryPriceStore.DeliveryPriceCalculating
import mvi.store.order.deliveryPriceStore.DeliveryPriceFree
import mvi.store.order.deliveryPriceStore.DeliveryPriceNone
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceValue
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.TerminalNotSelected
import mvi.store.order.orderTerminal.TerminalSelected
import mvi.store.order.orderTime.OrderTimeLoaded
import mvi.store.order.orderTime.OrderTimeLoading
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderTime.orderTimeSelect.TimeSelectError
import mvi.store.order.orderTime.orderTimeSelect.TimeSelectLoaded
import mvi.store.order.orderTime.orderTimeSelect.TimeSelectLoading
import mvi.store.orderInfo.OrderDetailsError
import mvi.store.orderInfo.OrderDetailsLoaded
import mvi.store.orderInfo.OrderDetailsLoading
import mvi.store.orderInfo.OrderDetailsNotFound
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantExecutor
import mvi.store.restaurant.selectedRestaurant.RestaurantError
import mvi.store.restaurant.selectedRestaurant.RestaurantLoaded
import mvi.store.restaurant.selectedRestaurant.RestaurantLoading
import mvi.store.restaurant.selectedRestaurant.RestaurantStates
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.State
import nameinput.NameInputComponent
import nameinput.NameModel
import nodes.Nodes
import orderdetails.DetailRow
import orderdetails.OrderCosts
import orderdetails.OrderDetailsComponent
import orderdetails.OrderError
import orderdetails.OrderInfoBlock
import orderdetails.OrderItemRow
import orderdetails.OrderLoading
import orderdetails.OrderScreenData
import orderhistory.OrderHistory
import orderstatus.OrderStatusInfo
import orderterminal.OrderTerminalComponent
import mvi.store.order.orderTerminal.SelectedTerminalState
import mvi.store.order.orderTerminal.UnselectedTerminalState
import ordertime.AsapEstimate
import ordertime.AsapOption
import ordertime.OrderTimeComponent
import app.order.time.OrderTimeModel
import ordertime.OrderTimeUnavailable
import ordertime.ScheduledOption
import ordertime.TimeOption
import ordertype.OrderType
import phone.PhoneFormatter
import phonemask.PhoneMasking
import pricing.DeliveryPricing
import profileheader.ProfileHeaderComponent
import profileheader.ProfileHeaderData
import profileheader.ProfileHeaderEmpty
import restaurants.RestaurantsData
import reviews.ErrorModel
import reviews.ReviewItem
import reviews.ReviewsComponent
import reviews.ReviewsData
import snackbar.Snackbars
import storestate.StoreData
import storestate.StoreError
import storestate.StoreLoading
import timeformat.TimeFormatter
import timelabel.TimeLabel
import app.ordertime.TimeSelectBase
import timeselect.TimeSelectComponent
import registration.TimeSelectData
import app.ordertime.TimeSelectState
import timeslots.TimeSlotsComponent
import timeslots.TimeSlotsLoading
import timetype.AsapTimeType
import timetype.NoTimeType
import timetype.ScheduledTimeType
import user.UserAuthorized
import user.UserGuest
import user.UserLoading
import user.UserState
import verification.CodeVerificationComponent
import verification.PhoneInputComponent
import verificationdata.VerificationData
import verificationmethod.VerificationMethod
import verificationmodel.CodeInputModel
import verificationmodel.MethodItem
import order.OrderSummary
import verificationmodel.PhoneInputError
import verificationmodel.PhoneInputLoading
import verificationmodel.VerificationError
import verificationmodel.VerificationLoading
import zonemodel.DeliveryTypeItem
import zonemodel.PaymentTypeItem
import zonemodel.ZoneItem

/**
 * The suppression covers the repeated cast of `collector` to `FlowCollector<Any?>`, which cannot
 * be checked at runtime because generic arguments are erased.
 */
@Suppress("UNCHECKED_CAST")
class StateMapper(
    val kind: Int,
    val collector: Any?,
    val dependencies: Any?
) : FlowCollector<Any?> {

    /**
     * Runs one mapping for each upstream value. Kinds 2, 12, 13 and 26 only cause side effects and
     * never emit. Kind 20 emits only when it produced a model. Every other branch emits exactly
     * once per call.
     */
    override suspend fun emit(value: Any?) {
        // Any `kind` outside 0–28 falls through to the profile header mapping at the end, so a
        // wrong number surfaces as a cast failure on `UserState`, not as a skipped value.
        when (kind) {
            0 -> {
                val state = value as ClientStateStore.State
                // Starts as hidden, so both an `Error` state and a `Data` state with the promocode
                // feature switched off in configuration end up emitting `PromocodeHidden`.
                var model: PromocodeModel? = PromocodeHidden
                if (state is ClientStateStore.State.Data) {
                    val component = dependencies as PromocodeComponent
                    // The configuration check comes first, so no localization strings are read
                    // when the feature is off.
                    if (!component.configurationProvider.value.config.value.promocode.isHidden) {
                        val localizationProvider = component.localizationProvider
                        val title = localizationProvider.value.translations.cart.promocodeTitle
                        val profile = state.client.profile
                        val placeholder = localizationProvider.value.translations.cart.promocodePlaceholder
                        val client = state.client
                        val cart = client.cart
                        val applyText = localizationProvider.value.translations.cart.promocodeApply
                        val cancelText = localizationProvider.value.translations.cart.promocodeCancel
                        // The profile name and the client's promocode list come from the same
                        // emitted client, so the model always matches the state being mapped.
                        model = PromocodeData(
                            title, profile.name, placeholder, cart.hasPromocode, cart.promocodeLocked,
                            applyText, cancelText, client.profile.promocodes
                        )
                    }
                } else if (state !is ClientStateStore.State.Error) {
                    // `Initial` and `Loading` emit null, which is distinct from `PromocodeHidden`,
                    // so the downstream can tell "not known yet" from "feature not shown".
                    model = null
                    // This check guards against any state subtype not handled above. The same
                    // pattern recurs throughout this class.
                    if (state != ClientStateStore.State.Initial && state != ClientStateStore.State.Loading) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            1 -> {
                val state = value as ClientStateStore.State
                val component = dependencies as NameInputComponent
                val model: NameModel? = if (state is ClientStateStore.State.Data) {
                    val profile = state.client.profile
                    val client = state.client
                    val currentName = profile.name
                    // For a non-empty `profile.name` this rechecks the same property through
                    // `client`, which gives false. So `nameMissing` is true only for a null or
                    // empty name: "Anna" gives false, "" gives true.
                    val nameMissing = if (!currentName.isNullOrEmpty()) {
                        client.profile.name.isNullOrEmpty()
                    } else {
                        true
                    }
                    val strings = component.strings
                    val name = client.profile.name
                    // `hasName` is the exact inverse of `nameMissing` for every input, because
                    // both test the same name.
                    val hasName = !name.isNullOrEmpty()
                    NameModel(
                        name, strings.label, strings.title, strings.placeholder, nameMissing, false,
                        null, null, hasName, component.strings.buttonText
                    )
                } else if (state is ClientStateStore.State.Error) {
                    (component.model.value as NameModel).copy(error = state.message)
                } else if (state == ClientStateStore.State.Initial) {
                    null
                } else {
                    // While loading, the previous model is copied with `isLoading` set, so a name
                    // already on screen is not cleared during a refresh.
                    if (state != ClientStateStore.State.Loading) throw NoWhenBranchMatchedException()
                    (component.model.value as NameModel).copy(isLoading = true)
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            2 -> {
                // Here `collector` is the component itself and `dependencies` a shared BooleanRef,
                // so this branch stores state and triggers actions instead of emitting.
                val model = value as NameModel
                val component = collector as NameInputComponent
                // The model is stored before `onComplete` is checked, so each emitted model is
                // saved even when completion does not fire.
                Extensions.update(component.savedModel) { model }
                // A BooleanRef is a mutable box shared with the code that created this collector,
                // so the flag can change between emissions. `onComplete` runs on every emission
                // where the flag is set and the model is filled.
                if ((dependencies as Ref.BooleanRef).element && model.isFilled) {
                    component.onComplete()
                }
            }

            3 -> {
                val state = value as ClientStateStore.State
                val model = if (state is ClientStateStore.State.Data) {
                    val callbackState = state.client.callbackState
                    println("component callMeBackState $callbackState")
                    // A client without an account counts as a guest. This is the same test used
                    // for the contact and donate models.
                    val isGuest = state.client.account() == null
                    // Each of the three callback states maps to its own status object. Any other
                    // value throws, so a new callback state must be added here too.
                    val status = if (callbackState == CallbackIdle) {
                        CallbackIdleStatus
                    } else if (callbackState == CallbackRequested) {
                        CallbackRequestedStatus
                    } else {
                        if (callbackState != CallbackDone) throw NoWhenBranchMatchedException()
                        CallbackDoneStatus
                    }
                    val strings = (dependencies as CallbackComponent).localizationProvider.value.translations.callback
                    CallbackData(isGuest, status, strings)
                } else {
                    // Error, Initial and Loading all collapse to `CallbackHidden`, so the callback
                    // block shows only once client data has loaded.
                    if (state !is ClientStateStore.State.Error && state != ClientStateStore.State.Initial &&
                        state != ClientStateStore.State.Loading
                    ) {
                        throw NoWhenBranchMatchedException()
                    }
                    CallbackHidden
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            4 -> {
                val state = value as ClientStateStore.State
                val model = if (state is ClientStateStore.State.Data) {
                    val component = dependencies as ContactComponent
                    // Starts from the component's current model, so any fields the user has
                    // already changed stay as they were. Only the guest flag, phone and strings
                    // are refreshed.
                    val current = component.model.value as ContactModel
                    val isGuest = state.client.account() == null
                    // A phone on the component's order takes priority. The client's contact phone
                    // is used only when there is no order or the order has no phone.
                    val phone = component.order?.phone ?: state.client.contactInfo.phone
                    current.copy(
                        isGuest = isGuest,
                        phone = phone,
                        strings = component.localizationProvider.value.translations.contact
                    )
                } else {
                    // Every non-Data state, including Error, emits null. This branch has no
                    // unknown-state check.
                    null
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            5 -> {
                val state = value as State<*>
                val component = dependencies as DeliverySwitchComponent
                val model = if (state is StoreData<*>) {
                    val showDelivery = component.showDelivery
                    val delivery = component.configurationProvider().config.value.contacts.delivery
                    val restaurants = (state.data as RestaurantsData).restaurants
                    // True if at least one restaurant allows delivery. An empty restaurant list
                    // gives false, for example, while availability flags [false, true] give true.
                    val hasDeliveryRestaurant = restaurants.any { it.isDeliveryAvailable }
                    DeliverySwitchModel(delivery.enabled, showDelivery, hasDeliveryRestaurant, false)
                } else if (state is StoreError) {
                    // On error the configured delivery switch is kept but no restaurant is assumed
                    // to deliver.
                    val showDelivery = component.showDelivery
                    val enabled = component.configurationProvider().config.value.contacts.delivery.enabled
                    DeliverySwitchModel(enabled, showDelivery, false, false)
                } else {
                    if (state != StoreLoading) throw NoWhenBranchMatchedException()
                    // While loading every flag is false except the last, which is the only case
                    // here that sets it to true.
                    DeliverySwitchModel(false, false, false, true)
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            6 -> {
                val state = value as RestaurantStore.State
                // Defaults to loading, so a `RestaurantLoaded` state that is still updating keeps
                // the loading model, not partial data.
                var model: Any = DeliveryZoneLoading
                if (state is RestaurantLoaded) {
                    if (!state.isUpdating) {
                        val component = dependencies as DeliveryZoneComponent
                        // Reads the restaurant from the component's store, not from the emitted
                        // state. Zones become null when the restaurant, its delivery section or
                        // its zone list is null.
                        val restaurant = component.restaurantStore.state.value.data.restaurant
                        val zones = restaurant?.delivery?.zones?.map { zone ->
                            ZoneItem(zone.id, zone.name, zone.color, zone.polygon)
                        }
                        val configurationProvider = component.configurationProvider
                        val deliveryBlocks = configurationProvider.value.config.value.infoBlocks
                        // Info blocks are split by their `type` string. Blocks with any other type
                        // appear in neither list.
                        val deliveryTypes = deliveryBlocks.items.filter { it.type == "DeliveryType" }
                        val deliveryItems = deliveryTypes.map {
                            DeliveryTypeItem(it.id, it.title, it.description, it.icon.url())
                        }
                        val paymentBlocks = configurationProvider.value.config.value.infoBlocks
                        val paymentTypes = paymentBlocks.items.filter { it.type == "PaymentType" }
                        val paymentItems = paymentTypes.map {
                            PaymentTypeItem(it.id, it.title, it.description, it.icon.url())
                        }
                        // The zone list may be null here, while the delivery and payment lists are
                        // always non-null, possibly empty.
                        model = DeliveryZoneData(zones, deliveryItems, paymentItems)
                    }
                } else if (state is RestaurantError) {
                    // An error replaces any earlier data with the error message.
                    // `RestaurantLoading` keeps the initial loading model.
                    model = DeliveryZoneError(state.message)
                } else if (state != RestaurantLoading) {
                    throw NoWhenBranchMatchedException()
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            7 -> {
                // The value is a pair of the restaurant state and the client state, so both
                // sources must be combined upstream before they reach this collector.
                val pair = value as Pair<*, *>
                val restaurantState = pair.first as RestaurantStore.State
                val clientState = pair.second as ClientStateStore.State
                var model: Any = DevelopDonateHidden
                // Loading and error leave the block hidden. The block appears only for a loaded
                // restaurant that is open and has donations enabled in its settings.
                if (restaurantState != RestaurantLoading && restaurantState !is RestaurantError) {
                    if (restaurantState !is RestaurantLoaded) throw NoWhenBranchMatchedException()
                    if (!RestaurantStates.isClosed(restaurantState) &&
                        RestaurantStates.settings(restaurantState).donateEnabled
                    ) {
                        val strings = (dependencies as DevelopDonateComponent).localizationProvider.value
                            .translations.donate
                        val amount = RestaurantStates.settings(restaurantState).donateAmount
                        // The `%COST` placeholder is replaced by the amount's `toString()`, so an
                        // amount of 50 fills in as "50".
                        val text = strings.developerDonate.replace("%COST", amount.toString())
                        // Once the block is shown, the client state must be `Data` with a non-null
                        // `isChecked`. Otherwise the cast or the `!!` throws.
                        val client = (clientState as ClientStateStore.State.Data).client
                        val isChecked = client.donate.isChecked!!
                        val isGuest = client.account() == null
                        model = DevelopDonateData(isGuest, text, isChecked)
                    }
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            8 -> {
                val data = value as ContentState
                val downstream = collector as FlowCollector<Any?>
                // `withContext` runs the mapping on the context held in `dependencies` and
                // suspends until it returns. The emit then happens in the caller's context, so
                // results keep the order of their inputs.
                val result = withContext(dependencies as CoroutineContext) { ContentMapper.map(data) }
                downstream.emit(result)
            }

            9 -> {
                val state = value as State<*>
                val component = dependencies as ElleVanComponentImpl
                println("ElleVanComponentImpl state " + component.inHallStore.value.state)
                // Hidden is the default for Error, Loading and any in-hall data where the user is
                // not in the hall.
                var model: ElleVanModel = ElleVanHidden
                if (state !is StoreError && state != StoreLoading) {
                    if (state !is StoreData<*>) throw NoWhenBranchMatchedException()
                    val inHall = state.data as InHallData
                    if (inHall.isInHall) {
                        // When a table is required, the text is either the chosen table number or
                        // a prompt to pick one. When no table is required, a message model takes
                        // the place of the data model.
                        if (inHall.isTableRequired) {
                            val text = if (inHall.hasTable) {
                                val strings = component.localization().inHall
                                val number = (state.data as InHallData).tableNumber
                                // `%NUMBER` is replaced by the table number, so table 7 fills the
                                // template with "7".
                                strings.tableNumber.replace("%NUMBER", number.toString())
                            } else {
                                component.localization().inHall.selectTable
                            }
                            model = ElleVanData(text, (state.data as InHallData).hasTable)
                        } else {
                            model = ElleVanMessage(component.localization().inHall.noTable)
                        }
                    }
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            10 -> {
                val state = value as State<*>
                val model: ElleVanSelectComponent.Model = if (state is StoreError) {
                    // An error replaces the whole model, including any table list already shown.
                    ElleVanSelectComponent.Model.Error(state.message)
                } else {
                    // Loading keeps an existing table list and its selection, with the first flag
                    // set to true, so a reload does not blank the list. Without earlier data it
                    // shows the plain loading model.
                    val isLoading = state == StoreLoading
                    val component = dependencies as ElleVanSelectComponentImpl
                    if (isLoading) {
                        if (component.model.value is ElleVanSelectComponent.Model.Data) {
                            val data = component.model.value as ElleVanSelectComponent.Model.Data
                            ElleVanSelectComponent.Model.Data(true, data.tables, data.selected)
                        } else {
                            ElleVanSelectComponent.Model.Loading
                        }
                    } else {
                        // Data always rebuilds the list with no selection, so a refresh clears any
                        // table chosen before it.
                        if (state !is StoreData<*>) throw NoWhenBranchMatchedException()
                        val tablesCount = (state.data as InHallData).tablesCount
                        // Tables are numbered from 1 to `tablesCount`, so a count of 3 gives items
                        // 1, 2 and 3. A count of 0 or less gives an empty range and no tables.
                        val tables = (1..tablesCount).map { number ->
                            val strings = component.localization().inHall
                            TableItem(number, strings.tableNumber.replace("%NUMBER", number.toString()))
                        }
                        ElleVanSelectComponent.Model.Data(false, tables, null)
                    }
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            11 -> {
                val state = value as RestaurantStore.State
                val downstream = collector as FlowCollector<Any?>
                // Converts the restaurant store's states into the generic store states. When the
                // restaurant has loaded, the emitted value is whatever `loadRestaurants()` on the
                // executor in `dependencies` returns.
                val result: Any? = if (state is RestaurantLoaded) {
                    (dependencies as OurRestaurantExecutor).loadRestaurants()
                } else if (state is RestaurantError) {
                    StoreError(state.message)
                } else {
                    if (state != RestaurantLoading) throw NoWhenBranchMatchedException()
                    StoreLoading
                }
                downstream.emit(result)
            }

            12 -> {
                // `packedValue` packs two 32-bit halves into one Long. Only the low half is read
                // back as a Float in the comparison below.
                val target = (value as Position).packedValue
                val animation = collector as PositionAnimation
                // The mask clears the top bit of each 32-bit half before comparing with the marker
                // named in the next comment. The target goes through the same masking.
                val current = animation.currentValue().packedValue and 0x7fffffff7fffffffL
                // 0x7FC000007FC00000 marks an unspecified position
                if (current != 9205357640488583168L && (0x7fffffff7fffffffL and target) != 9205357640488583168L &&
                    Float.fromBits((animation.currentValue().packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (dependencies as CoroutineScope).launch { animation.animateTo(Position(target)) }
                } else {
                    // When either position is the marker, or the low-half floats are equal, the
                    // animation jumps straight to the target inside this call. A change only in
                    // the high half is therefore applied without animating.
                    animation.snapTo(Position(target))
                }
            }

            13 -> {
                val interaction = value as Interaction
                val counter = collector as Ref.IntRef
                // `collector` here is an IntRef counting presses still in progress. It lives
                // outside this call, so the count persists across emissions.
                var active = true
                // Each start adds one, and each release or cancel removes one. Two starts and one
                // release leave 1, so the node stays active.
                if (interaction is PressStarted) {
                    counter.element++
                } else if (interaction is PressReleased) {
                    counter.element--
                } else if (interaction is PressCancelled) {
                    counter.element--
                }
                // The flag is recomputed for every interaction. Types other than the three press
                // events leave the count unchanged.
                if (counter.element <= 0) {
                    active = false
                }
                val node = dependencies as A3_2
                // The node is invalidated only when the computed flag differs from its stored
                // value, so extra presses while already active trigger no redundant invalidation.
                if (node.q != active) {
                    node.q = active
                    Nodes.requireNode(node).invalidate()
                }
            }

            14 -> {
                val state = value as DonationState
                val component = dependencies as DonateComponent
                // Pending and completed donations build the same model from the same strings. They
                // differ only in the third argument, false for pending and true for completed.
                val model = if (state is DonationPending) {
                    val target = state.target
                    val strings = component.localizationProvider().translations.donate
                    // The title depends on whether the donation belongs to the order or the
                    // payment. Any other target throws.
                    val title = when (target) {
                        DonationTarget.ORDER -> strings.orderTitle
                        DonationTarget.PAYMENT -> strings.paymentTitle
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val description = component.localizationProvider().translations.donate.description
                    // The amount is floored before formatting, so 149.9 is formatted as 149.0.
                    val amount = component.localizationProvider().translations.getUiPrice(floor(state.amount))
                    DonateModel(false, title, false, description, amount)
                } else if (state is DonationCompleted) {
                    val target = state.target
                    val strings = component.localizationProvider().translations.donate
                    val title = when (target) {
                        DonationTarget.ORDER -> strings.orderTitle
                        DonationTarget.PAYMENT -> strings.paymentTitle
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val description = component.localizationProvider().translations.donate.description
                    val amount = component.localizationProvider().translations.getUiPrice(floor(state.amount))
                    DonateModel(false, title, true, description, amount)
                } else {
                    if (state != DonationIdle) throw NoWhenBranchMatchedException()
                    // Idle rebuilds the model from the component's current one through
                    // `DonateModel.reset`, so that model must already be a `DonateModel`.
                    DonateModel.reset(component.model.value as DonateModel)
                }
                (collector as FlowCollector<Any?>).emit(model)
            }

            // Kinds 15 to 24 and 27 to 28 each hand the value to a private function below. Those
            // functions use `collector` and `dependencies` in the same way as the inline branches.
            15 -> mapDeliveryPriceState(value)

            16 -> mapRestaurantState(value)

            17 -> mapClientState(value)

            18 -> mapFeedbacksState(value)

            19 -> mapFeedbacksSubjectsState(value)

            20 -> mapOrderTimeState(value)

            21 -> mapNotificationState(value)

            22 -> mapOrderSummaryState(value)
            23 -> mapOrderTimeSelectState(value)
            24 -> mapOrderTimeSlotsState(value)

            // Maps configuration only, with no store state, so a new model is emitted on every
            // config emission.
            25 -> {
                val config = value as AppConfig
                val component = dependencies as AccountComponent
                val title = component.localizationProvider().translations.account.title
                val subtitle = component.localizationProvider().translations.account.subtitle
                // The account block is visible unless authentication is disabled in the feature
                // configuration.
                val isVisible = !config.features.auth.isDisabled
                val actionText = component.localizationProvider().translations.account.actionText
                (collector as FlowCollector<Any?>).emit(AccountModel(title, actionText, subtitle, isVisible))
            }

            26 -> {
                val message = value as UIMessenger.Message
                // Only text messages are handled. Any other message type throws here, before the
                // scope is touched.
                if (message !is TextMessage) throw NoWhenBranchMatchedException()
                val text = message.text
                // `collector` is a CoroutineScope for this kind, and the snackbar is launched in
                // it, so `emit` returns without waiting for the snackbar to finish.
                val host = dependencies as H2_2
                (collector as CoroutineScope).launch { Snackbars.show(host, text) }
            }

            27 -> mapOrderDetailsState(value)

            28 -> mapOrderTerminalState(value)

            else -> {
                // Covers every kind without its own branch. It builds the profile header from the
                // user state.
                val state = value as UserState
                val model = if (state is UserAuthorized) {
                    val profile = state.profile
                    var name: String
                    // First and last name are joined with one space when the last name is not
                    // blank. "Ann" and "Lee" give "Ann Lee", while "Ann" with a blank last name
                    // gives "Ann". Without a name, the localized guest name is used.
                    if (profile.hasName) {
                        name = profile.firstName
                        if (!profile.lastName.isBlank()) {
                            name = name + " " + profile.lastName
                        }
                    } else {
                        name = (dependencies as ProfileHeaderComponent).localization().account.guestName
                    }
                    // Initials take the first character of each name. "Ann Lee" gives "AL", and an
                    // empty last name gives just "A". Without a name the initials are null.
                    val initials = if (profile.hasName) profile.firstName.take(1) + profile.lastName.take(1) else null
                    ProfileHeaderData(name, initials)
                } else {
                    // Guests and the loading state get the empty header, so only authorized users
                    // show a name.
                    if (state != UserGuest && state != UserLoading) throw NoWhenBranchMatchedException()
                    ProfileHeaderEmpty
                }
                (collector as FlowCollector<Any?>).emit(model)
            }
        }
    }

    // --- Implementations ---

    private suspend fun mapDeliveryPriceState(value: Any?) {
        // `Calculating` shows a placeholder text, `None` hides the block, `Free` shows the
        // free-delivery threshold, and `DeliveryPriceValue` shows the price with an optional old
        // price.
        val state = value as DeliveryPriceStore.State
        val deps = dependencies as DeliveryPriceComponent
        val mapped = if (state is DeliveryPriceCalculating) {
            val strings = deps.localizationProvider.value.translations.deliveryPrice
            ShowDeliveryPrice(strings.calculating, null, false)
        } else if (state == DeliveryPriceNone) {
            HiddenDeliveryPrice
        } else if (state is DeliveryPriceFree) {
            val strings = deps.localizationProvider.value.translations.deliveryPrice
            // The threshold is truncated to an Int before being placed in the template, so 999.9
            // becomes "999".
            val threshold = state.threshold.toInt()
            ShowDeliveryPrice(strings.freeDelivery.replace("%PRICE", threshold.toString()), null, true)
        } else {
            // The third argument of `ShowDeliveryPrice` is true only in the free case above.
            if (state !is DeliveryPriceValue) throw NoWhenBranchMatchedException()
            val strings = deps.localizationProvider.value.translations.deliveryPrice
            val localizationProvider = deps.localizationProvider
            // A bound reference to `getUiPrice`, so the current price and the old price are
            // formatted the same way.
            val uiPrice = localizationProvider.value.translations::getUiPrice
            val fullPrice = state.fullPrice
            val price = uiPrice(state.price)
            val text = strings.price.replace("%PRICE", price)
            // The old-price line appears only when the state carries a full price. Otherwise the
            // model has a single price text.
            val fullPriceText = if (fullPrice != null) {
                localizationProvider.value.translations.cart.oldPrice.replace("%PRICE", uiPrice(fullPrice))
            } else {
                null
            }
            ShowDeliveryPrice(text, fullPriceText, false)
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the contacts model for the selected restaurant from the list of restaurants. Error
     * and loading keep the current model but empty its restaurant list.
     */
    private suspend fun mapRestaurantState(value: Any?) {
        val state = value as State<*>
        val deps = dependencies as RestaurantData

        val mapped = if (state is StoreData<*>) {
            // The restaurant read from the store in `dependencies` must be non-null, or `!!`
            // throws. Its id decides which rule is selected below.
            val restaurant = deps.store.value.state.value.data.restaurant!!
            val phone = restaurant.info.phone
            // One rule is built per restaurant in the emitted list, keeping the list's order.
            val rules = (state.data as RestaurantsData).restaurants.map { DeliveryRule(it.id, it.name) }
            // first() throws if no restaurant in the list has the loaded restaurant's id.
            val selectedRule = (state.data as RestaurantsData).restaurants.filter { it.id == restaurant.id }.map { DeliveryRule(it.id, it.name) }.first()
            // A null restaurant phone is replaced before formatting, so `PhoneFormatter.format`
            // always gets a non-null string.
            val formattedPhone = PhoneFormatter.format(phone ?: "")
            val configurationProvider = deps.configurationProvider
            val vk = configurationProvider.value.config.value.contacts.socials.vk
            val telegram = configurationProvider.value.config.value.contacts.socials.telegram
            val whatsapp = configurationProvider.value.config.value.contacts.socials.whatsapp
            val instagram = configurationProvider.value.config.value.contacts.socials.instagram
            val youtube = configurationProvider.value.config.value.contacts.socials.youtube
            val email = configurationProvider.value.config.value.contacts.socials.email
            // The social links all come from the same contacts configuration, read again for each
            // field.
            SelectedRestaurant(
                "", "", "", "", "", "", "", false, false, false, rules, selectedRule,
                vk, telegram, whatsapp, instagram, youtube, email, formattedPhone, "https://restaurant.example"
            )
        } else if (state is StoreError) {
            (deps.model.value as SelectedRestaurant).copy(restaurants = emptyList())
        } else {
            // Both error and loading copy the model already shown, so `deps.model.value` must be a
            // `SelectedRestaurant` by then.
            if (state != StoreLoading) throw NoWhenBranchMatchedException()
            (deps.model.value as SelectedRestaurant).copy(restaurants = emptyList())
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the delivery terms for the terminal in `dependencies`: one price line per delivery
     * range, the minimum order, and how much more the cart needs for a cheaper range.
     */
    private suspend fun mapClientState(value: Any?) {
        val state = value as ClientStateStore.State
        val mapped = if (state is ClientStateStore.State.Data) {
            val deps = dependencies as DeliveryTermsComponent
            val strings = deps.localizationProvider.value.translations.deliveryPrice
            val localizationProvider = deps.localizationProvider
            val uiPrice = localizationProvider.value.translations::getUiPrice
            // The restaurant in the component's store must be loaded, or `!!` throws.
            val restaurant = deps.restaurantStore.value.state.value.data.restaurant!!
            val terminalId = deps.terminalId
            // Picks the first city whose terminal map has this terminal id. When no city has it,
            // an error model is emitted instead of terms.
            val city = restaurant.network.cities.firstOrNull { it.terminals[terminalId] != null }
            if (city == null) {
                ClientStateError("Terminal not found")
            } else {
                val terminal = city.terminals[terminalId]!!
                val title = strings.title
                val ranges = terminal.deliveryRanges
                val rangeTexts = ranges.mapIndexed { index, range ->
                    if (ranges.getOrNull(index + 1) != null) {
                        // Each range except the last is labelled with its own lower bound and the
                        // next range's lower bound. With lower bounds 0, 1000 and 2000, the first
                        // two ranges read 0 to 1000 and 1000 to 2000.
                        val from = uiPrice(range.fromSum)
                        Pair(strings.range(from, uiPrice(ranges[index + 1].fromSum)), range.price)
                    } else {
                        // The last range has no upper bound, so it gets the "from" template. In
                        // the example above it reads "from 2000".
                        Pair(strings.fromSum.replace("%FROM", uiPrice(range.fromSum)), range.price)
                    }
                }
                // A price above zero is formatted as money. Zero or less shows the localized
                // "free" text.
                val items = rangeTexts.map { (text, price) ->
                    PriceRangeItem(text, if (price > 0.0) uiPrice(price) else strings.free)
                }
                // Compares the cart total with the ranges. A null result means no cheaper range is
                // ahead, and no hint is shown.
                val untilCheaper = DeliveryPricing.amountToNextRange(ranges, state.client.cart.summary.total)
                val minOrder = localizationProvider.value.translations
                    .getUiPrice(state.client.orderSettings.minOrderSum)
                val minOrderText = strings.minOrder.replace("%PRICE", minOrder)
                // The hint text exists only when `amountToNextRange` returned an amount.
                val untilCheaperText = if (untilCheaper != null) {
                    strings.untilCheaper.replace("%PRICE", uiPrice(untilCheaper))
                } else {
                    null
                }
                ShowState(title, minOrderText, items, untilCheaperText)
            }
        } else if (state is ClientStateStore.State.Error) {
            ClientStateError(state.message)
        } else {
            if (state != ClientStateStore.State.Initial && state != ClientStateStore.State.Loading) {
                throw NoWhenBranchMatchedException()
            }
            ClientStateLoading
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Maps a loaded page of feedbacks to review items and appends them to the items already shown.
     * An error becomes an error model, and any other state throws.
     */
    private suspend fun mapFeedbacksState(value: Any?) {
        val state = value as FeedbacksStore.State
        val mapped = when (state) {
            is FeedbacksLoaded -> {
                val deps = dependencies as ReviewsComponent
                // Spaces become line breaks so that `lines()` splits the name into words. Repeated
                // spaces yield empty words.
                val items = state.feedbacks.map { feedback ->
                    val words = feedback.name.replace(' ', '\n').lines()
                    val name = feedback.name
                    // A name with a space takes the first letter of the first and last words, so
                    // "Anna Maria Lee" gives "AL". A name ending in a space has an empty last word
                    // and gives only "A".
                    val initials = if (name.contains(" ")) {
                        words.first().take(1) + words.last().take(1)
                    } else {
                        name.take(1)
                    }
                    // ISO date "yyyy-MM-dd..." shown as "dd.MM.yyyy"
                    val isoDate = DateTime.fromTimestamp(feedback.createdAt).toString()
                    // Picks characters by fixed index, so the date string must have at least ten
                    // characters.
                    val date = "${isoDate[8]}${isoDate[9]}.${isoDate[5]}${isoDate[6]}.${isoDate.take(4)}"
                    val rating = feedback.rating
                    // When the display name is empty, the author falls back to the feedback's
                    // phone.
                    var author = feedback.displayName
                    if (author.isEmpty()) {
                        author = feedback.phone
                    }
                    val configurationProvider = deps.configurationProvider
                    val showDates = configurationProvider.value.config.value.reviews.showDates
                    val showAnswers = configurationProvider.value.config.value.reviews.showAnswers
                    ReviewItem(
                        feedback.id, date, showDates, showAnswers, rating, initials,
                        feedback.name, author, feedback.answer, feedback.text
                    )
                }
                // Items already in the model are kept and new ones appended. Nothing here removes
                // duplicates if the same page is emitted twice.
                val previous = (deps.model.value as? ReviewsData)?.items ?: emptyList()
                val configurationProvider = deps.configurationProvider
                val canWrite = configurationProvider.value.config.value.reviews.canWrite
                val showRatings = configurationProvider.value.config.value.reviews.showRatings
                // The total comes from the store, not from the number of items in the list.
                ReviewsData(state.total, previous + items, false, canWrite, showRatings)
            }
            is FeedbacksError -> ErrorModel(state.message)
            else -> throw NoWhenBranchMatchedException()
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the feedback form from the order history and the subjects store state. Both arrive
     * together as a pair.
     */
    private suspend fun mapFeedbacksSubjectsState(value: Any?) {
        // The pair's first element is the order history and its second the subjects state. The
        // casts below depend on that order.
        val (history, state) = value as Pair<*, *>
        val orderHistory = history as OrderHistory
        val subjectsState = state as FeedbacksSubjectsStore.State
        val mapped = when {
            subjectsState == SubjectsLoading -> FeedbackFormLoading
            subjectsState is SubjectsLoaded -> {
                val subjects = subjectsState.subjects.map { FeedbackSubject(it.id, it.title) }
                // Each order is labelled with the first variant name of the first item of its
                // first position. An order with no positions, items or variants throws
                // NoSuchElementException.
                val orders = orderHistory.orders.map { order ->
                    FeedbackOrder(
                        order.id,
                        order.positions.first().items.first().variants.first().name,
                        order.date
                    )
                }
                val deps = dependencies as FeedbackFormComponent
                val restaurant = deps.restaurantStore.value.state.value.data.restaurant!!
                val phone = restaurant.info.phone
                // The first subject is preselected, and `first()` throws when the loaded subject
                // list is empty. The order uses `firstOrNull()`, so an empty history leaves no
                // order selected.
                val subject = subjects.first()
                val order = orders.firstOrNull()
                val formattedPhone = PhoneFormatter.format(phone ?: "")
                val configurationProvider = deps.configurationProvider
                val requirePhone = configurationProvider.value.config.value.reviews.requirePhone
                val requireEmail = configurationProvider.value.config.value.reviews.requireEmail
                val requireOrder = configurationProvider.value.config.value.reviews.requireOrder
                val allowPhotos = configurationProvider.value.config.value.reviews.allowPhotos
                FeedbackState(
                    5, "", "", "", orders, order, "", subjects, subject, "", "", formattedPhone,
                    "https://restaurant.example", requirePhone, requireEmail, requireOrder, allowPhotos
                )
            }
            subjectsState is SubjectsError -> ErrorState(subjectsState.message)
            else -> throw NoWhenBranchMatchedException()
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the order time block from the available time types. Loading produces no model, so the
     * downstream keeps its previous one.
     */
    private suspend fun mapOrderTimeState(value: Any?) {
        val state = value as OrderTimeStore.State
        val localization = (dependencies as OrderTimeComponent).localizationProvider().translations
        val mapped = if (state is OrderTimeLoaded) {
            // One option is added per time type. `NoTimeType` adds nothing, and any other type
            // throws.
            val options = ArrayList<TimeOption>()
            val strings = localization.orderTime
            for (timeType in state.timeTypes) {
                val option = if (timeType is AsapTimeType) {
                    AsapOption(strings.asap, timeType.isAvailable)
                } else if (timeType is ScheduledTimeType) {
                    ScheduledOption(strings.scheduled, timeType.isAvailable)
                } else {
                    if (timeType != NoTimeType) throw NoWhenBranchMatchedException()
                    null
                }
                if (option != null) {
                    options.add(option)
                }
            }
            val selectedType = state.selectedTimeType
            // The selected option is the first option of the matching class. `first` throws if the
            // selected type has no matching option in the list.
            val selectedOption = if (selectedType is AsapTimeType) {
                options.first { it is AsapOption }
            } else if (selectedType is ScheduledTimeType) {
                options.first { it is ScheduledOption }
            } else {
                if (selectedType != NoTimeType) throw NoWhenBranchMatchedException()
                null
            }
            // If there are no options, or none is available, only the unavailable text is emitted.
            if (options.isNotEmpty() && options.any { it.isAvailable }) {
                val orderType = state.orderType
                val title = when (orderType) {
                    OrderType.DELIVERY -> strings.deliveryTitle
                    else -> strings.pickupTitle
                }
                val minutes = state.asapMinutes
                // An estimate is built only when ASAP is selected, the ASAP minutes are known and
                // the state asks to show an estimate.
                val estimate = if (selectedOption is AsapOption && minutes != null && state.showEstimate) {
                    val template = if (orderType == OrderType.DELIVERY) {
                        strings.deliveryEstimate
                    } else {
                        strings.pickupEstimate
                    }
                    // This runs only inside the branch above, where `showEstimate` is already
                    // true, so the hint is always set.
                    val hint = if (state.showEstimate) strings.estimateHint else null
                    // A template containing "~%TIME" once splits into two parts. "Ready in ~%TIME
                    // min" with 25 minutes gives the prefix "Ready in " and the suffix "~25min",
                    // because the second part is trimmed.
                    val parts = template.split("~%TIME")
                    // A template with no marker, or with more than one, keeps the whole text as
                    // prefix with an empty suffix, so the minutes are not inserted.
                    val (prefix, suffix) = if (parts.size == 2) {
                        Pair(parts[0], "~%TIME" + parts[1].trim())
                    } else {
                        Pair(template, "")
                    }
                    AsapEstimate(prefix, suffix.replace("%TIME", minutes.toString()), hint)
                } else {
                    null
                }
                val scheduled = state.scheduledTime
                val scheduledText = if (scheduled != null) {
                    val day = TimeFormatter.formatDay(scheduled.date, localization)
                    val timeFrom = scheduled.timeFrom
                    val timeTo = scheduled.timeTo
                    // When both ends of the slot are known, their labels are joined with a colon.
                    // Otherwise the state's own time text is used.
                    val time = if (timeFrom != null && timeTo != null) {
                        TimeFormatter.formatTime(timeFrom).label + ":" + TimeFormatter.formatTime(timeTo).label
                    } else {
                        scheduled.timeText ?: "??:??"
                    }
                    strings.scheduledAt.replace("%DATE", day.label).replace("%TIME", time)
                } else {
                    null
                }
                val timeLabel = strings.timeLabel
                // The button reads "change" once a scheduled time exists, and "choose" before
                // that.
                val buttonText = if (scheduled != null) strings.changeTime else strings.chooseTime
                val isScheduled = selectedType is ScheduledTimeType
                OrderTimeModel(
                    state.orderType, title, options, selectedOption, estimate, scheduledText,
                    timeLabel, buttonText, state.details, isScheduled
                )
            } else {
                OrderTimeUnavailable(strings.unavailable)
            }
        } else {
            // Only `OrderTimeLoading` gives null. Any other unhandled state throws.
            if (state != OrderTimeLoading) throw NoWhenBranchMatchedException()
            null
        }
        // Null is never sent downstream, so a loading state leaves the last model on screen.
        if (mapped != null) {
            (collector as FlowCollector<Any?>).emit(mapped)
        }
    }

    /**
     * Builds the code entry screen from verification data. The title, subtitle and hint depend on
     * the verification method, and the hint also depends on whether a resend countdown is running.
     */
    private suspend fun mapNotificationState(value: Any?) {
        val state = value as State<*>
        val mapped = if (state is StoreError) {
            VerificationError(state.message)
        } else if (state == StoreLoading) {
            VerificationLoading
        } else {
            if (state !is StoreData<*>) throw NoWhenBranchMatchedException()
            val data = state.data as VerificationData
            val component = dependencies as CodeVerificationComponent
            val localization = component.localizationProvider().translations
            val method = data.method
            val seconds = data.resendSeconds
            // During a countdown, SMS and the default method share the `resendIn` template and
            // calls use `callResendIn`, each with `%TIME` replaced by the seconds. Telegram shows
            // its fixed hint either way.
            val hint = if (seconds != null) {
                when (method) {
                    VerificationMethod.Default ->
                        localization.verification.resendIn.replace("%TIME", seconds.toString())
                    VerificationMethod.SMS ->
                        localization.verification.resendIn.replace("%TIME", seconds.toString())
                    VerificationMethod.Telegram -> localization.verification.telegramHint
                    VerificationMethod.Call ->
                        localization.verification.callResendIn.replace("%TIME", seconds.toString())
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                when (method) {
                    VerificationMethod.Default -> localization.verification.codeHint
                    VerificationMethod.SMS -> localization.verification.codeHint
                    VerificationMethod.Telegram -> localization.verification.telegramHint
                    VerificationMethod.Call -> localization.verification.callHint
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The default method uses the same title as SMS. Any method not listed throws.
            val title = when (method) {
                VerificationMethod.Default -> localization.verification.smsTitle
                VerificationMethod.SMS -> localization.verification.smsTitle
                VerificationMethod.Telegram -> localization.verification.telegramTitle
                VerificationMethod.Call -> localization.verification.callTitle
                else -> throw NoWhenBranchMatchedException()
            }
            // Unlike the title, the subtitle is null for the default method and for any unlisted
            // method.
            val subtitle = when (method) {
                VerificationMethod.SMS -> localization.verification.smsSubtitle
                VerificationMethod.Telegram -> localization.verification.telegramSubtitle
                VerificationMethod.Call -> localization.verification.callSubtitle
                else -> null
            }
            // Checked once here, and the result is passed as one of the model's flags.
            val isPhoneValid = data.isPhoneValid()
            val codeError = data.codeError
            val errorText = if (codeError != null) {
                ErrorTexts.describe(codeError, component.localizationProvider().translations.errors)
            } else {
                null
            }
            val phoneMask = component.phoneMask
            // The phone is masked with the component's prefix, mask and placeholder, so the code
            // screen shows the number in the same format as the input.
            val maskedPhone = PhoneMasking.apply(data.phone, phoneMask.prefix, phoneMask.mask, phoneMask.placeholder)
            val isTelegram = method == VerificationMethod.Telegram
            CodeInputModel(
                data.isLoading, title, maskedPhone, data.code, data.codeLength, errorText, subtitle, hint,
                isPhoneValid, false, data.status, isTelegram
            )
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the phone input screen. Each verification method becomes a selectable item with a
     * shared resend timer text.
     */
    private suspend fun mapOrderSummaryState(value: Any?) {
        val state = value as State<*>
        val mapped = if (state is StoreError) {
            PhoneInputError(state.message)
        } else if (state == StoreLoading) {
            PhoneInputLoading
        } else {
            if (state !is StoreData<*>) throw NoWhenBranchMatchedException()
            val localization = (dependencies as PhoneInputComponent).localizationProvider().translations
            val data = state.data as VerificationData
            val isLoading = data.isLoading
            val phoneError = data.phoneError
            val errorText = if (phoneError != null) ErrorTexts.describe(phoneError, localization.errors) else null
            // Items keep the order of `data.methods`. An unlisted method type throws for the whole
            // list.
            val methods = data.methods.map { method ->
                val resendSeconds = data.resendSeconds
                val labels = localization.methodLabels
                val type = method.type
                when (method.type) {
                    // SMS and the default method build identical items, with the same icon source,
                    // label, enabled rule and timer.
                    VerificationMethod.Default -> MethodItem(
                        icon = VerificationIcons.of(type),
                        title = labels.sms,
                        isEnabled = data.isPhoneValid(),
                        timerText = resendSeconds?.toString()
                    )
                    VerificationMethod.SMS -> MethodItem(
                        icon = VerificationIcons.of(type),
                        title = labels.sms,
                        isEnabled = data.isPhoneValid(),
                        timerText = resendSeconds?.toString()
                    )
                    // Telegram is enabled by an exact length match and no phone error, not by
                    // `isPhoneValid()`. It opens externally and has no timer.
                    VerificationMethod.Telegram -> MethodItem(
                        icon = VerificationIcons.of(type),
                        title = labels.telegram,
                        opensExternally = true,
                        isEnabled = data.phone.length == data.phoneLength && phoneError == null
                    )
                    VerificationMethod.Call -> MethodItem(
                        icon = VerificationIcons.of(type),
                        title = labels.call,
                        isEnabled = data.isPhoneValid(),
                        timerText = resendSeconds?.toString()
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The phone is passed unmasked here, unlike in the code screen.
            OrderSummary(isLoading, data.phone, methods, errorText, false, data.status)
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Formats the days and time bounds for the time picker. Loading and error both fall back to
     * the base model.
     */
    private suspend fun mapOrderTimeSelectState(value: Any?) {
        val state = value as OrderTimeSelectStore.State
        val mapped = if (state is TimeSelectLoaded) {
            val component = dependencies as TimeSelectComponent
            val days = state.days.map { TimeFormatter.formatDay(it, component.localizationProvider().translations) }
            // A null list of from-times or to-times stays null, not empty, in the data model.
            val fromTimes = state.fromTimes?.map { TimeFormatter.formatTime(it) }
            val toTimes = state.toTimes?.map { TimeFormatter.formatTime(it) }
            val selectedDay = state.selectedDay?.let {
                TimeFormatter.formatDay(it, component.localizationProvider().translations)
            }
            val selectedFrom = state.selectedFrom?.let { TimeFormatter.formatTime(it) }
            val selectedTo = state.selectedTo?.let { TimeFormatter.formatTime(it) }
            TimeSelectData(days, fromTimes, toTimes, selectedDay, selectedFrom, selectedTo)
        } else {
            // Loading and Error are handled the same, so an error shows as the base picker with no
            // message.
            if (state != TimeSelectLoading && state !is TimeSelectError) throw NoWhenBranchMatchedException()
            TimeSelectBase
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Formats the slot picker. Slots are split into two columns for display.
     */
    private suspend fun mapOrderTimeSlotsState(value: Any?) {
        val state = value as OrderTimeSelectStore.State
        val mapped = if (state is TimeSelectLoaded) {
            // Each slot string is used for both fields of its label.
            val slots = state.slots?.map { TimeLabel(it, it) }
            val columns = ArrayList<List<TimeLabel>>()
            if (slots != null) {
                // The first column gets the extra slot when the count is odd. Five slots split at
                // 3, giving 3 and 2. Zero slots give two empty columns, and null slots give no
                // columns at all.
                val half = (slots.size + 1) / 2
                columns.add(slots.subList(0, half))
                columns.add(slots.subList(half, slots.size))
            }
            val component = dependencies as TimeSlotsComponent
            // Days are formatted with the same formatter and translations as the time picker, so
            // both screens show the same labels.
            val days = state.days.map { TimeFormatter.formatDay(it, component.localizationProvider().translations) }
            val selectedDay = state.selectedDay?.let {
                TimeFormatter.formatDay(it, component.localizationProvider().translations)
            }
            val slot = state.selectedSlot
            val selectedSlot = if (slot != null) TimeLabel(slot, slot) else null
            TimeSelectState(days, columns, selectedDay, selectedSlot)
        } else {
            if (state != TimeSelectLoading && state !is TimeSelectError) throw NoWhenBranchMatchedException()
            TimeSlotsLoading
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }

    /**
     * Builds the order details screen from three states: the order, its live status and the
     * selected terminal. It produces header, info rows, item rows and a cost block.
     */
    private suspend fun mapOrderDetailsState(value: Any?) {
        // The triple must hold the details state, the status state and the terminal state in that
        // order. The casts below rely on it.
        val (detailsState, statusState, terminalState) = value as Triple<*, *, *>
        val inner = detailsState as OrderDetailsStore.State
        val status = statusState as State<*>
        val terminal = terminalState as OrderTerminalStore.State
        val localization = (dependencies as OrderDetailsComponent).localizationProvider.value.translations
        val mapped = when {
            inner == OrderDetailsLoading -> OrderLoading
            inner is OrderDetailsError -> OrderError(inner.message)
            inner is OrderDetailsLoaded -> {
                // Tip rows appear only when a terminal is selected and has tips enabled.
                val tipsEnabled = when (terminal) {
                    is TerminalSelected -> terminal.tipsEnabled
                    is TerminalNotSelected -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                val labels = localization.orderDetails
                val order = inner.order
                // The title and the number row use the same `orderNumber` label.
                val title = labels.orderNumber + " " + order.number
                val orderType = order.orderType
                val subtitle = Extensions.orderTypeTitle(localization.orderTypes, orderType) + " " + inner.createdAt
                val statuses = localization.statuses
                // A loaded status store takes priority over the status stored on the order. In
                // either source, a missing name falls back to a lookup by status code in the
                // localized statuses.
                val statusName = if (status is StoreData<*>) {
                    val info = status.data as OrderStatusInfo
                    info.name ?: s_2.I(statuses, info.code)
                } else {
                    order.statusName ?: s_2.I(statuses, order.statusCode)
                }
                // Delivery orders show the delivery address. Other order types show the terminal
                // address or a fixed fallback.
                val address = if (orderType == OrderType.DELIVERY) {
                    val deliveryAddress = order.deliveryAddress
                    if (deliveryAddress != null) {
                        val parts = ArrayList<String>()
                        val city = deliveryAddress.city
                        if (!city.isBlank()) {
                            parts.add(city)
                        }
                        val street = deliveryAddress.street
                        if (!street.isBlank()) {
                            parts.add(street)
                        }
                        // House and housing are always joined with a space, even when housing is
                        // empty. An apartment is appended after a slash, so house 5, housing 2 and
                        // apartment 10 give "5 2/10".
                        val building = deliveryAddress.house + " " + deliveryAddress.housing
                        val apartment = deliveryAddress.apartment
                        // The building part is always added, while city, street, entrance and
                        // floor are added only when present. Entrance and floor are followed by
                        // their localized labels.
                        parts.add(if (apartment != null && !apartment.isBlank()) "$building/$apartment" else building)
                        val addressLabels = localization.address
                        val entrance = deliveryAddress.entrance
                        if (!entrance.isNullOrEmpty()) {
                            parts.add(entrance + " " + addressLabels.entrance)
                        }
                        val floor = deliveryAddress.floor
                        if (!floor.isNullOrEmpty()) {
                            parts.add(floor + " " + addressLabels.floor)
                        }
                        parts.joinToString(", ")
                    } else {
                        "\u041d\u0435\u0442 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e\u0431 \u0430\u0434\u0440\u0435\u0441\u0435 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0438"
                    }
                } else {
                    // Pickup and other non-delivery orders fall back to a fixed text when the
                    // order has no terminal address.
                    order.terminalAddress ?: "SelfServiceTerminal"
                }
                val addressRow = DetailRow(labels.address, address)
                val numberRow = DetailRow(labels.orderNumber, order.number)
                val statusRow = DetailRow(labels.status, statusName)
                val comment = order.comment
                val commentRow = if (!comment.isBlank()) DetailRow(labels.comment, comment) else null
                val info = OrderInfoBlock(order.id, addressRow, numberRow, statusRow, commentRow)
                // Each item shows its formatted price, its amount followed by a unit text, and a
                // summary of its options.
                val items = order.items.map { item ->
                    val quantity = "${item.amount} \u0448\u0442."
                    val modifiers = item.options.summary()
                    val price = localization.getUiPrice(item.price)
                    OrderItemRow(item.name, item.imageUrl, price, quantity, modifiers)
                }
                val total = order.total
                val totalText = localization.getUiPrice(total)
                val subtotalText = localization.getUiPrice(order.subtotal)
                // The discount is the total minus the discounted total, shown only when positive.
                // A total of 1000 with a discounted total of 900 gives a discount of 100.
                val discount = total - order.totalWithDiscount
                val discountValue = if (discount > 0.0) discount else null
                val bonuses = order.bonuses
                val bonusesText = if (bonuses == null) null else localization.getUiPrice(bonuses)
                val costLabels = localization.costs
                // The bonus row label depends on the order type, and the row appears only when the
                // order has bonuses.
                val bonusesRow = if (bonusesText != null) {
                    val label = when (orderType) {
                        OrderType.DELIVERY -> costLabels.deliveryBonuses
                        else -> costLabels.pickupBonuses
                    }
                    DetailRow(label, bonusesText)
                } else {
                    null
                }
                val cashback = order.cashback
                val cashbackText = if (cashback == null) null else localization.getUiPrice(cashback)
                val cashbackRow = if (cashbackText != null) DetailRow(costLabels.cashback, cashbackText) else null
                val totalRow = DetailRow(labels.total, totalText)
                val discountRow = if (discountValue != null) {
                    DetailRow(labels.discount, localization.getUiPrice(discountValue))
                } else {
                    null
                }
                // Delivery cost is shown only for delivery orders.
                val deliveryRow = if (orderType == OrderType.DELIVERY) {
                    DetailRow(labels.delivery, localization.getUiPrice(order.deliveryCost))
                } else {
                    null
                }
                // With tips enabled, both tip rows show a zero amount with a plus or minus sign.
                val tipsAddedRow = if (tipsEnabled) {
                    DetailRow(labels.tipsAdded, "+" + localization.getUiPrice(0.0))
                } else {
                    null
                }
                val tipsWithdrawnRow = if (tipsEnabled) {
                    DetailRow(labels.tipsWithdrawn, "-" + localization.getUiPrice(0.0))
                } else {
                    null
                }
                val subtotalRow = DetailRow(labels.subtotal, subtotalText)
                val costs = OrderCosts(
                    totalRow, discountRow, tipsAddedRow, tipsWithdrawnRow, deliveryRow,
                    subtotalRow, cashbackRow, bonusesRow
                )
                OrderScreenData(title, subtitle, info, items, costs, labels.itemsTitle, labels.repeatButton)
            }
            else -> {
                // `OrderDetailsNotFound` becomes an error model with a fixed message. Any other
                // state throws.
                if (inner != OrderDetailsNotFound) throw NoWhenBranchMatchedException()
                OrderError("Order Not found")
            }
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }


    /**
     * Shows the terminal block in one of two forms: with the selected terminal's text, or with
     * only the title and change button.
     */
    private suspend fun mapOrderTerminalState(value: Any?) {
        val state = value as OrderTerminalStore.State
        val strings = (dependencies as OrderTerminalComponent).localizationProvider.value.translations.terminal
        // Both forms share the title and change button. Only the selected form adds text built
        // from the terminal and the terminal strings.
        val mapped = when (state) {
            is TerminalSelected -> SelectedTerminalState(strings.title, v_2.S(state.terminal, strings), strings.changeButton)
            is TerminalNotSelected -> UnselectedTerminalState(strings.title, strings.changeButton)
            else -> throw NoWhenBranchMatchedException()
        }
        (collector as FlowCollector<Any?>).emit(mapped)
    }
}

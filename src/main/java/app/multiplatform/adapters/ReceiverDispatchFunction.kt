/*
 * Adapts many bound method references into one function object: each instance pairs an untyped
 * receiver with an integer, and invoke picks a branch by that integer, casts the receiver and the
 * single argument, and calls into the component. Most branches forward to one component method and
 * return Unit. A few return a value: a formatted price, an OkHttp client with timeouts applied, or
 * a Boolean telling whether a key event was consumed. The instance holds no mutable state of its
 * own, and every state change lands in the receiver.
 */
package app.multiplatform.adapters

import address.MapAddress
import address.Mode
import addressedit.AddressEditComponent
import addressedit.AddressEditorJob
import app.address.selector.AddressSelection
import addressedit.SaveIntercomJob
import app.address.selector.ShowAddressOnMap
import app.address2.AddressFormResult
import app.address2.AddressType
import android.view.KeyCharacterMap
import androidx.compose.foundation.text.selection.H_2
import androidx.compose.ui.text.S_2
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.menu.productDetails.halves.HalvesProductDetailsComponent
import arora.multiplatform.components.application.menu.productDetails.product.DefaultProductDetailsComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import backnav.BackCallback
import com.arkivanov.essenty.backhandler.BackDispatcher
import maps.model.GeoPoint
import maps.model.YandexMapAddress
import httpengine.JsonConfig
import ids.IdGenerator
import java.time.Clock
import java.util.concurrent.TimeUnit
import app.coroutines3.CoroutineBuilders
import jobs.FailureHandler
import keyevents.KeyEventTypes
import app.ui.common.ComposeHelpers
import app.ui.common.KeyEventHolder
import kotlin.jvm.internal.Ref
import app.localization.Localization
import app.lunch.LunchProductDetailsComponentImpl
import app.lunch.ProductData
import app.lunch.SlotProduct2
import app.banner.Banner
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.slf4j.Logger
import model.modifier.UIModifier
import model.modifier.UIOption
import app.model.Restaurant
import stateupdates.StateUpdates
import textediting.CommitText
import textinput.KeyCommandRunner
import textinput.TextKeyInput
import timeout.TimeoutSettings
import timeout.TimeoutSupport
import timestamps.CreationTime
import unnamed.ConstructorProductDetailsComponent
import app.deleteprofile.slot.FlagPayloadUpdate

/**
 * Receiver and index must agree: a receiver of the wrong type for its index fails only when invoke
 * runs, with a ClassCastException, not at construction.
 */
class ReceiverDispatchFunction(
    private val receiver: Any?,
    val dispatchIndex: Int
) : (Any?) -> Any? {

    // Each index stands for one method bound to the receiver.
    override fun invoke(p1: Any?): Any? {
        // The return value depends on the branch: forwarding branches yield Unit, the price
        // branches yield the formatter's result, branch 1 yields a client and branch 3 yields a
        // Boolean.
        return when (dispatchIndex) {
            0 -> {
                (receiver as RestaurantSelectComponent).selectRestaurant(p1 as Restaurant)
                Unit
            }
            1 -> {
                // A null timeout leaves the built client with only the prototype's and the engine
                // config's settings.
                val timeout = p1 as TimeoutSettings?
                val engineConfig = (receiver as JsonConfig).config
                val builder = (JsonConfig.clientPrototype.value as OkHttpClient).newBuilder()
                // newBuilder keeps the prototype's dispatcher, so a fresh Dispatcher gives this
                // client its own request queue and limits instead of sharing them with the
                // prototype.
                builder.dispatcher(Dispatcher())
                // The config hook runs before the timeouts below, so per-request timeouts override
                // any timeouts the hook sets.
                engineConfig.builderConfig.invoke(builder)
                if (timeout != null) {
                    val connectTimeout = timeout.connectTimeoutMillis
                    if (connectTimeout != null) {
                        val millis = connectTimeout.toLong()
                        val logger: Logger = TimeoutSupport.logger
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    // One socket timeout drives both read and write limits; for example 15000
                    // gives 15 seconds for each, while Long.MAX_VALUE becomes 0 for both.
                    val socketTimeout = timeout.socketTimeoutMillis
                    if (socketTimeout != null) {
                        val millis = socketTimeout.toLong()
                        val logger: Logger = TimeoutSupport.logger
                        val timeoutMillis = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                        builder.writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                    }
                }
                val clientWithCustomTimeout: OkHttpClient = builder.build()
                clientWithCustomTimeout
            }
            // Taking Number accepts both Int and Double arguments; each is widened to Double
            // before formatting.
            2 -> (receiver as Localization).formatPriceSuffixed((p1 as Number).toDouble())
            // Returns true only if the key produced an edit or a command that stayed consumed, so
            // the caller can pass unhandled keys on.
            3 -> {
                var handled = false
                val keyEvent = (p1 as KeyEventHolder).nativeKeyEvent
                val input = receiver as TextKeyInput
                // Only key-down events (action 0) carrying a printable, non-control character can
                // produce typed text.
                val command: CommitText? =
                    if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                        val deadKeyCombiner = input.deadKeyCombiner
                        val unicodeChar = keyEvent.unicodeChar
                        // The top bit marks a dead key; masking with 0x7fffffff stores the accent
                        // without that flag, and nothing is typed yet.
                        val codePoint: Int? = if ((unicodeChar and 0x80000000.toInt()) != 0) {
                            // Combining accent: keep it until the next key arrives
                            deadKeyCombiner.deadKey = unicodeChar and 0x7fffffff
                            null
                        } else {
                            // A pending accent is used once and cleared; for example a dead acute
                            // followed by e yields é, while a pair getDeadChar cannot combine
                            // (result 0) types the plain character and drops the accent.
                            val deadKey = deadKeyCombiner.deadKey
                            if (deadKey != null) {
                                deadKeyCombiner.deadKey = null
                                val combined = KeyCharacterMap.getDeadChar(deadKey, unicodeChar)
                                if (combined == 0) unicodeChar else combined
                            } else {
                                unicodeChar
                            }
                        }
                        if (codePoint != null) {
                            // appendCodePoint writes supplementary characters as a surrogate pair,
                            // so code points above the 16-bit range come out intact.
                            CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                val selectionState = input.selectionState
                val editable = input.editable
                // Typed text is applied only when the field is editable; otherwise handled stays
                // false and the event goes unconsumed.
                if (command != null) {
                    if (editable) {
                        input.apply(listOf(command))
                        selectionState.a = null
                        handled = true
                    }
                } else if (KeyEventTypes.equal(ComposeHelpers.typeOf(keyEvent), 2)) {
                    val editCommand = input.keyMapping.map(keyEvent)
                    // Commands that do not edit text, such as cursor moves, run even in a
                    // read-only field; text-editing commands need editable to be true.
                    if (editCommand != null && (!editCommand.editsText || editable)) {
                        val consumed = Ref.BooleanRef()
                        // Starts true, and the runner receives this flag, so the final handled
                        // result is whatever the command leaves in it.
                        consumed.element = true
                        val runner = KeyCommandRunner(editCommand, input, consumed, 4)
                        val layoutResult = input.state.layoutResult()
                        val value = input.value
                        val offsetMapping = input.offsetMapping
                        val prepared = H_2(value, offsetMapping, layoutResult, selectionState)
                        val text = prepared.g
                        runner.invoke(prepared)
                        // onValueChange fires only when the selection or the text differs from the
                        // current value, so a command with no effect causes no update.
                        if (!S_2.a(prepared.f, value.selection) || text != value.annotatedString) {
                            input.onValueChange.invoke(value.copy(annotatedString = text, selection = prepared.f))
                        }
                        // A snapshot is forced after every command that runs, whether or not it
                        // changed anything.
                        input.undoManager?.forceNextSnapshot = true
                        handled = consumed.element
                    }
                }
                handled
            }
            4 -> {
                (receiver as AddressEditComponent).searchAddress(p1 as GeoPoint)
                Unit
            }
            5 -> {
                val address = p1 as YandexMapAddress
                val component = receiver as AddressEditComponent
                // Input is reset before the coroutine starts, so the map job runs against cleared
                // input.
                component.resetInput()
                CoroutineBuilders.launch(component.scope, null, null, ShowAddressOnMap(component, address, null), 3)
                Unit
            }
            // Precondition: the editor state must be an AddressSelection whose address and
            // delivery zone are both non-null; otherwise the cast or a !! throws.
            6 -> {
                val form = p1 as AddressFormResult
                val component = receiver as AddressEditComponent
                component.finishEditing()
                val editorState = component.editorState
                val addr = (editorState.value as AddressSelection).address!!
                val editedAddress = component.editedAddress
                // An edited address keeps its id and version; a new one gets a generated id and a
                // null version.
                val id = if (editedAddress != null) editedAddress.id else IdGenerator.newId()
                val version = editedAddress?.version
                // The map's formatted address wins; the form's text is used only when the map gave
                // none.
                val fullAddress = addr.formattedAddress ?: form.fullAddress
                // Creation time is the current UTC instant in epoch milliseconds, set anew on
                // every save, updates included.
                val creationTime = CreationTime(Clock.systemUTC().instant()).toEpochMillis()
                val selection = editorState.value as AddressSelection
                // A form with no type leaves mode null; each of the three address types maps to
                // exactly one Mode.
                val mode = form.type?.let { type ->
                    when (type) {
                        AddressType.Flat -> Mode.Flat
                        AddressType.Organisation -> Mode.Org
                        AddressType.PrivateHouse -> Mode.PrivateHouse
                    }
                }
                val zone = (editorState.value as AddressSelection).deliveryZone!!
                val intercom = form.intercom
                val mapAddress = MapAddress(
                    id,
                    selection.regionId,
                    zone.name,
                    fullAddress,
                    addr.point,
                    creationTime,
                    version,
                    form.floor,
                    form.comment,
                    form.aptNumber,
                    form.access,
                    form.entrance,
                    intercom,
                    addr.region,
                    addr.city,
                    addr.district,
                    addr.street,
                    addr.house,
                    mode
                )
                val store: DeliveryAddressStore = component.deliveryAddressStore.value
                // An address that already has an id is updated, any other one is created
                val event: DeliveryAddressStore.Event = if (editedAddress?.id != null) {
                    DeliveryAddressStore.Event.UpdateAddressEvent(mapAddress)
                } else {
                    DeliveryAddressStore.Event.CreateNewAddressEvent(mapAddress)
                }
                val scope = component.scope
                store.handleEvent(event, scope)
                // The intercom is saved by its own job, started only when the form's intercom text
                // is non-empty.
                if (intercom.length > 0) {
                    CoroutineBuilders.launch(scope, null, null, SaveIntercomJob(component, form, null), 3)
                }
                // This job is launched last, after the store has received the create or update
                // event.
                CoroutineBuilders.launch(scope, null, null, AddressEditorJob(2, null), 3)
                Unit
            }
            7 -> {
                (receiver as FailureHandler).handle(p1 as Throwable)
                Unit
            }
            8 -> {
                (receiver as SinglePageMenuComponent).addListener(p1 as Banner)
                Unit
            }
            9 -> {
                (receiver as SinglePageMenuComponent).removeListener(p1 as Banner)
                Unit
            }
            10 -> {
                (receiver as SinglePageMenuComponent).addListener(p1 as Banner)
                Unit
            }
            11 -> {
                (receiver as SinglePageMenuComponent).removeListener(p1 as Banner)
                Unit
            }
            12 -> {
                (receiver as BackDispatcher).e(p1 as BackCallback)
                Unit
            }
            13 -> {
                (receiver as ConstructorProductDetailsComponent).addItem(p1 as UIModifier)
                Unit
            }
            14 -> {
                (receiver as ConstructorProductDetailsComponent).removeItem(p1 as UIModifier)
                Unit
            }
            15 -> (receiver as Localization).formatPriceSuffixed((p1 as Number).toDouble())
            16 -> (receiver as Localization).formatPriceSuffixed((p1 as Number).toDouble())
            17 -> {
                (receiver as DefaultProductDetailsComponent).changeOption(p1 as UIOption)
                Unit
            }
            18 -> {
                (receiver as DefaultProductDetailsComponent).changeOption(p1 as UIOption)
                Unit
            }
            19 -> {
                (receiver as DefaultProductDetailsComponent).onRemoveModifier(p1 as UIModifier)
                Unit
            }
            20 -> {
                (receiver as DefaultProductDetailsComponent).onAddModifier(p1 as UIModifier)
                Unit
            }
            21 -> {
                (receiver as DefaultProductDetailsComponent).onRemoveModifier(p1 as UIModifier)
                Unit
            }
            22 -> {
                (receiver as DefaultProductDetailsComponent).onAddModifier(p1 as UIModifier)
                Unit
            }
            23 -> (receiver as Localization).formatPriceSuffixed((p1 as Number).toDouble())
            24 -> {
                (receiver as HalvesProductDetailsComponent).selectVariant((p1 as Number).toInt())
                Unit
            }
            25 -> {
                (receiver as HalvesProductDetailsComponent).selectPortion((p1 as Number).toInt())
                Unit
            }
            26 -> {
                // Only the first entry of the map is read; an empty map makes first() throw
                // NoSuchElementException.
                val selectedProducts = p1 as Map<String?, SlotProduct2?>
                val component = receiver as LunchProductDetailsComponentImpl
                val selected = selectedProducts.entries.first()
                val state = component.state
                // Put the chosen product into its slot, keep all other slots as they are
                val slots = (state.value as ProductData).slots.mapValues { (key, slot) ->
                    if (key == selected.key) slot.copy(selectedProduct = selected.value) else slot
                }
                // Example: three slots with one filled before, and this update fills a second,
                // gives filledCount 2 and allSlotsFilled false; filling the third makes it true.
                val filledCount = slots.values.filter { it.selectedProduct != null }.size
                // mapValues keeps every key, so comparing against the old slot count matches the
                // size of the new map.
                val allSlotsFilled = filledCount == (state.value as ProductData).slots.size
                StateUpdates.update(component.mutableState, FlagPayloadUpdate(slots, allSlotsFilled, 3))
                Unit
            }
            27 -> {
                (receiver as CartItemsComponent).removeItem((p1 as Number).toInt())
                Unit
            }
            28 -> {
                (receiver as CartItemsComponent).selectItem((p1 as Number).toInt())
                Unit
            }
            else -> {
                (receiver as CartItemsComponent).toggleItem((p1 as Number).toInt())
                Unit
            }
        }
    }
}

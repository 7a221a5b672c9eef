/*
 * Packs several unrelated single-argument callbacks into one Function1, where the id given at
 * construction picks a branch and first and second hold that branch's captured values. Each branch
 * casts the argument and captured values to the types it expects, so pairing an id with the wrong
 * values fails with a ClassCastException only when invoke runs. Some branches return an updated
 * copy of immutable state (login, gift list, order card, account settings). Others forward an
 * event to a component, or do map and lifecycle setup that writes into shared MutableState
 * holders. The else branch returns true, and the rest return Unit, a state object or an
 * EffectDisposer.
 */
package auth.login

import A.IndexLookup
import A4.NeutralTone
import A4.PrimaryTone
import A4.SecondaryTone
import A4.StatusBadge
import Ah.BoundReference
import C4.PhoneFormatter
import Cf.SuccessState
import D4.CameraSettings
import D4.MapMarker
import E.EffectDisposer
import E3.AddressEditor
import E3.MapCallbacks
import E3.MarkPolygons
import Fd.CoroutineBuilders
import Hh.LazyItemContentLambda
import J3.OrderTypeList
import M0.InputValue
import O.DisposableScope
import Q2.GiftRangeState
import V5.OrderTypeOption
import W.ComposableLambdaHolder
import Ye.OrderDetails
import Z8.ProfileLocalization
import a.MapKitSetup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import arora.multiplatform.components.application.cabinet.components.profile.changeMainContact.ChangeMainContactComponent
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent
import arora.multiplatform.components.application.contacts.vacancies.slot.VacancyFormComponent
import arora.multiplatform.components.application.maps.deliveryZones.DeliveryZonesOnMapComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.orderTypeSelect.OrderTypeSelectComponent
import com.google.accompanist.permissions.PermissionStatus
import core.configuration.ApplicationApiConfiguration
import app.birthday.gift.ListItem
import app.birthday.gift.ListStateData
import app.orderdetails.OrderCard
import app.order3.CaptchaConfig
import app.order3.OrderStatusSwitchMap
import mvi.store.restaurant.selectedRestaurant.RestaurantLoadedState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.State
import app.sites.SiteConfig
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import app.cart.ui4.GalvoNixContent
import ri.MapLayoutBinding
import t6.MultiplePermissionsHolder
import w5.DeliveryAreaDtoCompanion
import feature.account.settings.AccountSettingsState

/**
 * Several single-argument callbacks in one class; [id] selects the one that [invoke] runs.
 */
class MultiCaseFunction1(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any id from 13 upward lands in the else branch, so out-of-range ids are read as
        // order-type selections.
        return when (id) {
            // The incoming state is only type-checked, and the result is always a fresh initial
            // login state with loading off, empty phone and password, and a phone length of 10.
            0 -> {
                o as State
                val siteKey = DeliveryAreaDtoCompanion.normalize(first as String)
                val endpoint = (second as ApplicationApiConfiguration).state.value as SiteConfig
                // The base URL is the configured scheme and host joined by "://", with no port or
                // path added.
                val baseUrl = endpoint.scheme + "://" + endpoint.host
                val captchaConfig = CaptchaConfig(siteKey, baseUrl)
                val data = LoginState(false, "", "", captchaConfig, 10)
                SuccessState(data)
            }
            1 -> {
                val token = o as String
                (second as MutableState<Boolean>).value = true
                (first as VacancyFormComponent).onTokenReceived(token)
                Unit
            }
            2 -> {
                val state = o as ListStateData
                val item = second as ListItem
                val items = first as List<ListItem>?
                val index = items?.indexOfFirst { it.id == item.id }
                // An item whose id is not in the list leaves the state unchanged.
                if (index == -1) return state
                val list = items?.toMutableList()
                // The matching element is replaced in place, keeping order: with items [a, b, c]
                // and an item whose id matches b, index 1 is removed and the new item inserted at
                // 1, giving [a, b', c].
                list?.removeAt(index ?: 0)
                list?.add(index ?: 0, item)
                state.copy(items = list)
            }
            3 -> {
                val card = o as OrderCard
                val status = ((second as SuccessState).data as OrderDetails).status
                // Groups of statuses (by their switch-map slot) share one tone
                val mapping = OrderStatusSwitchMap.`$EnumSwitchMapping$0`
                // A status whose slot is missing from the switch map reads as 0 and falls through
                // to the neutral tone.
                val tone: OrderTypeOption = when (mapping[status.ordinal]) {
                    1, 2, 3 -> PrimaryTone
                    4, 5, 6, 7, 8, 9, 10 -> SecondaryTone
                    else -> NeutralTone
                }
                val badge = StatusBadge(tone, first as String)
                card.copy(statusBadge = badge)
            }
            4 -> {
                val binding = o as MapLayoutBinding
                val delegateState = second as MutableState<MapKitDelegate?>
                // The fragment is looked up only on the first call, and later calls reuse the
                // cached delegate, but every call still notifies the component.
                if (delegateState.value == null) {
                    delegateState.value = binding.mapContainer.getFragment<MapKitDelegate>()
                }
                val delegate = delegateState.value!!
                (first as DeliveryZonesOnMapComponent).onMapReady(delegate)
                Unit
            }
            5 -> {
                val scope = o as LazyListScope
                // The item count is one leading item plus one entry per gift, so an empty gift
                // range still shows the leading item.
                scope.item(null, null, GalvoNixContent.leadingItem)
                val gifts = (first as GiftRangeState).gifts
                val size = gifts.size
                val contentType = IndexLookup(gifts, 8)
                val component = second as GalvoNixComponent
                // Each item's content receives the whole gift list and the component, and picks
                // its gift by the index the lazy list passes in.
                val itemContent = LazyItemContentLambda(5, gifts, component)
                scope.items(size, null, contentType, ComposableLambdaHolder(itemContent, true, -1091073711))
                Unit
            }
            6 -> {
                val results = o as Map<*, *>
                val permissionsState = first as MultiplePermissionsHolder
                for (permission in results.keys as Set<String>) {
                    val holder = permissionsState.permissions.firstOrNull { it.permission == permission }
                    // Permissions that are not tracked, and results that are null, are skipped, so
                    // only known permissions have their status refreshed.
                    if (holder != null && results[permission] as Boolean? != null) {
                        val status: PermissionStatus = holder.readStatus()
                        holder.status.value = status
                    }
                }
                (second as Function1<Any?, Any?>).invoke(results)
                Unit
            }
            7 -> {
                o as DisposableScope
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleEventObserver
                lifecycle.addObserver(observer)
                // The observer is added right away, and the returned disposer is built from the
                // same lifecycle and observer.
                EffectDisposer(8, lifecycle, observer)
            }
            8 -> {
                val value = o as InputValue
                (second as MutableState<InputValue>).value = value
                val text = value.content.text
                (first as AddressSuggestsComponent).onQueryChanged(text)
                Unit
            }
            9 -> {
                val settings = o as AccountSettingsState
                val localization = second as ProfileLocalization
                val mask = localization.phoneMask
                // Reading index 0 needs maskSymbol to be non-empty, or the call throws.
                val maskSymbol = localization.maskSymbol[0]
                settings.copy(phone = PhoneFormatter.format(first as String, mask, maskSymbol, "+7"))
            }
            10 -> {
                // A null first callback is skipped, and the second always runs afterwards with the
                // same argument.
                val before = first as Function1<Any?, Any?>?
                before?.invoke(o)
                (second as Function1<Any?, Any?>).invoke(o)
                Unit
            }
            11 -> {
                val binding = o as MapLayoutBinding
                val delegateState = second as MutableState<MapKitDelegate?>
                val current = delegateState.value
                // All of the setup below runs only while no delegate is stored, so later calls do
                // nothing and the map is configured only once.
                if (current == null) {
                    delegateState.value = binding.mapContainer.getFragment<MapKitDelegate>()
                    val delegate = delegateState.value!!
                    val editor = first as AddressEditor
                    editor.mapDelegate = delegate
                    val cameraSettings = CameraSettings(63, 0.0F)
                    val onAddressChanged = BoundReference(
                        1, editor, AddressEditor::class.java, "updateAddress",
                        "updateAddress(Lmodule/common/domain/model/maps/Point;)V", 0, 4,
                    )
                    // Address changes from the map are routed to the editor's updateAddress
                    // through the bound reference.
                    MapKitSetup.setup(delegate, cameraSettings, null, MapCallbacks(editor, 0), onAddressChanged, 2)

                    // Collect markers for every delivery zone of the selected restaurant
                    val markers = ArrayList<MapMarker>()
                    if (editor.restaurantStore.value.state.value is RestaurantLoadedState) {
                        val restaurant = (editor.restaurantStore.value.state.value as RestaurantStore.State).data.restaurant
                        if (restaurant != null) {
                            val delivery = restaurant.delivery
                            if (delivery != null) {
                                delivery.areas.map { area ->
                                    for (zone in area.zones.values) {
                                        // Zones for which this call yields null get no marker.
                                        val marker = androidx.media3.common.audio.c.F(zone, editor.appearance().zoneColors())
                                        if (marker != null) {
                                            markers.add(marker)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no markers, the camera is left alone here.
                    if (markers.isNotEmpty()) {
                        editor.mapDelegate?.showMarkers(markers)
                        val selected = editor.selectedAddress
                        // A saved address point takes priority: the camera zooms to it at 18, and
                        // the polygon job is launched only when there is no saved point.
                        if (selected?.point != null) {
                            editor.mapDelegate?.moveTo(selected.point, 18.0F)
                        } else {
                            CoroutineBuilders.launch(editor.coroutineScope, null, null, MarkPolygons(editor, markers, null), 3)
                        }
                    }
                    val pickedPoint = editor.pickedPoint
                    // This move comes after the earlier camera moves, so a picked point decides
                    // where the camera ends up.
                    if (pickedPoint != null) {
                        editor.placePin(pickedPoint)
                        editor.mapDelegate?.moveTo(editor.pickedPoint!!, 18.0F)
                    }
                }
                Unit
            }
            12 -> {
                val token = o as String
                (second as MutableState<Boolean>).value = true
                (first as ChangeMainContactComponent).onTokenReceived(token)
                Unit
            }
            else -> {
                val index = o as Int
                // The argument is an index into the order-type list, and an index out of range
                // throws before the component is told.
                val option = (first as OrderTypeList).items[index].option
                (second as OrderTypeSelectComponent).onOrderTypeSelected(option)
                true
            }
        }
    }
}

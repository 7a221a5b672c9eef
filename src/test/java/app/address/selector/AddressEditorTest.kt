/*
 * Both tests build MainNavigationComponent on a lifecycle, resume it, and send MapScreen(null)
 * through NavigationHub. They then wait until the active child is an AddressEditor whose selection
 * has its zone polygons. The first test walks a map point through the suggestions slot to the form
 * slot. The second saves a suggestion through the form and checks the client state store and the
 * delivery address store. Every step polls with idleUntil, and each test destroys the lifecycle at
 * the end.
 */
package app.address.selector

import address.Flat
import app.address2.AddressFormDefaultComponent
import app.address2.AddressType
import app.address2.ChangeApartment
import app.address2.ChangeType
import app.address2.Data
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.utils.navigation.MapScreen
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import app.delivery4.DeliveryState
import app.search.SearchComponent
import app.search.SearchEffect
import maps.model.GeoPoint
import maps.model.YandexMapAddress
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.user.deliveryAddress.DeliveryAddressDataState
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chooseRestaurant
import testing.StandInModulesTest

/**
 * A new address from the delivery address selector opens the editor on the app's stack; an address picked
 * there and filled in its form becomes the client's delivery address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddressEditorTest : StandInModulesTest() {
    /**
     * Null until the client store reaches ClientStateData.
     */
    private fun selectedAddress() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress

    /**
     * Setup for the first test; it returns the lifecycle so the test can destroy it when done.
     */
    private fun openEditor(): Pair<LifecycleRegistry, AddressEditor> {
        val restaurants = chooseRestaurant(koin)
        val lifecycle = LifecycleRegistry()
        val navigation = MainNavigationComponent(DefaultComponentContext(lifecycle))
        lifecycle.resume()
        NavigationHub.navigate(MapScreen(null))
        // Navigation is handled asynchronously, so the active child is polled.
        idleUntil { navigation.stack.value.active.instance is AddressEditor }
        val editor = navigation.stack.value.active.instance as AddressEditor
        // Returns only once the zones have loaded, so later steps act on an editor that has them.
        idleUntil { (editor.state.value.abstractLocation as? AddressSelection)?.polygons?.isNotEmpty() == true }
        return lifecycle to editor
    }

    @Test
    fun aMapPointsStreetOpensSuggestionsAndAPickedHouseFillsTheForm() {
        val (lifecycle, editor) = openEditor()
        // The map point is looked up: a street with no house yet.
        editor.searchAddress(GeoPoint(55.82, 37.62))
        // The lookup fills the address asynchronously.
        idleUntil { editor.state.value.address != null }
        assertEquals(listOf("Main st.", null), editor.state.value.address!!.let { listOf(it.street, it.house) })

        // Saving an address without a house opens the suggestions, where a house is typed.
        editor.onSaveAddress()
        // The suggestions slot has a child right after this save; the !! and the cast fail the
        // test otherwise.
        val search = editor.suggestsSlot.value.child!!.instance as SearchComponent
        search.onQueryChanged("Main st. 5")
        // The query is asked after its 300 ms debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Reads the suggestions from the latest effect; null while that effect is not Data.
        fun suggests() = (search.controller.effects.value.lastOrNull() as? SearchEffect.Data)?.suggests
        idleUntil { suggests()?.map { it.title } == listOf("Main st. 5") }
        assertEquals(listOf("Main st. 5"), suggests()?.map { it.title })

        // Picks the only suggestion, the one titled Main st. 5.
        search.onSuggestClicked(suggests()!!.single())
        idleUntil { editor.state.value.address?.house == "5" }
        // Picking a suggestion closes the suggestions slot.
        assertEquals(null, editor.suggestsSlot.value.child)
        // With a house now set, saving opens the form slot instead of the suggestions.
        editor.onSaveAddress()
        val form = editor.formSlot.value.child!!.instance as AddressFormDefaultComponent
        idleUntil { form.model.value is Data }
        // The form starts from the picked street and house.
        assertEquals(listOf("Main st.", "5"), (form.model.value as Data).form.let { listOf(it.street, it.house) })
        lifecycle.destroy()
    }

    @Test
    fun savingTheFormMakesTheAddressTheClientsDeliveryAddress() {
        val restaurants = chooseRestaurant(koin)
        // The client state must be loaded before the save, so the final checks read a loaded
        // state.
        idleUntil { koin.get<ClientStateStore>().state.value is ClientStateData }

        val lifecycle = LifecycleRegistry()
        val navigation = MainNavigationComponent(DefaultComponentContext(lifecycle))
        lifecycle.resume()
        // What the selector's addAddress sends.
        NavigationHub.navigate(MapScreen(null))
        idleUntil { navigation.stack.value.active.instance is AddressEditor }
        val editor = navigation.stack.value.active.instance as AddressEditor
        idleUntil { (editor.state.value.abstractLocation as? AddressSelection)?.polygons?.isNotEmpty() == true }
        // A suggestion in the northern zone is shown on the map with its zone.
        editor.onSuggestSelected(YandexMapAddress(GeoPoint(55.85, 37.62), street = "Main st.", house = "5"))
        idleUntil { editor.state.value.polygon != null }
        // Latitude 55.85 lies in zone a2.
        assertEquals("a2", editor.state.value.polygon?.districtId)

        editor.onSaveAddress()
        val form = editor.formSlot.value.child!!.instance as AddressFormDefaultComponent
        idleUntil { form.model.value is Data }
        // Switching to a flat and then typing an apartment is what enables save, as the wait below
        // checks.
        form.dispatch(ChangeType(AddressType.Flat))
        idleUntil { (form.model.value as Data).form.type == AddressType.Flat }
        form.dispatch(ChangeApartment("12"))
        idleUntil { (form.model.value as Data).isSaveButtonEnabled }

        // Closing the form hands its result on, and here that updates the client's delivery
        // address.
        form.close()
        // The update reaches the client state asynchronously.
        idleUntil { selectedAddress()?.districtId == "a2" }
        assertEquals(listOf("Main st.", "5"), selectedAddress()!!.let { listOf(it.street, it.house) })
        // The stored address keeps the form's flat and apartment (once the address store has loaded it).
        idleUntil { ((koin.get<DeliveryAddressStore>().state.value as? DeliveryAddressDataState)?.deliveryAddresses as? List<*>)?.any { it is DeliveryState } == true }
        val listed = (koin.get<DeliveryAddressStore>().state.value as DeliveryAddressDataState).deliveryAddresses as List<*>
        // single fails unless exactly one listed item is a DeliveryState.
        val saved = listed.filterIsInstance<DeliveryState>().single().deliveryAddress
        assertEquals(listOf("12", Flat.instance), listOf(saved.apartment, saved.type))
        // The form closed with the save.
        assertEquals(null, editor.formSlot.value.child)
        // Destroying the lifecycle stops the components started for this test.
        lifecycle.destroy()
    }
}

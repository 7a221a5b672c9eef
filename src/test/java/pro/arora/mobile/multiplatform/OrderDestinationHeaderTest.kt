package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import address.MapAddress
import apistub.ApiStandInServer
import app.address.selector.AddressEditor
import app.ordercreate.OrderComponentImpl
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.NavigationHub
import feature.application.localization.api.LocalizationProvider
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import maps.model.GeoPoint
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.screenTexts
import testing.semanticsNodes
import testing.texts
import testing.StartedAppTest

/**
 * The menu page's order destination header: tapping it opens the destination select, where the
 * pickup tab lists the terminals; the one chosen goes to the client state and the header then
 * shows "Pickup" over its address; with no saved address its delivery tab offers the first one, and of
 * two saved ones the one chosen there is where the sent order goes.
 * Its restaurant row opens the restaurant select, where another restaurant is chosen: the menu is
 * then that restaurant's, whose products open from it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDestinationHeaderTest : StartedAppTest() {
    // Opens the destination select: the header's title column, clickable, with the chevron described "Delivery"
    private fun openSelect() {
        fun header() = semanticsNodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Delivery") }
        }
        until { "Drinks" in screenTexts(activity) && header() != null }
        header()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun choosingAPickupTerminalInTheSelectChangesTheHeader() {
        started.start()
        val texts = koin.get<LocalizationProvider>().translations
        openSelect()
        choosePickupTerminalInSelect("Pier 3")

        until { server.clientStateOrderType == 1 && "Pier 3" in screenTexts(activity) }
        assertEquals(1, server.clientStateOrderType)
        assertTrue(screenTexts(activity).containsAll(listOf(texts.orderDestination.pickup, "Pier 3")))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun anotherRestaurantChosenInTheSelectShowsItsMenu() {
        started.start()
        openSelect()
        clickInDialog(koin.get<LocalizationProvider>().translations.orderDestination.city)
        clickInDialog("North")

        until { "Northern pie" in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), "Northern pie" in screenTexts(activity) && "Margherita" !in screenTexts(activity))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        clickOnScreen("Northern pie")
        val add = koin.get<LocalizationProvider>().translations.productDefault.addToCart
        until { add in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Northern pie", add)))
    }

    @Test
    fun theSecondOfTwoSavedAddressesChosenInTheSelectReachesTheSentOrder() {
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 1, "", emptyMap())
        val addresses = koin.get<DeliveryAddressRepository>()
        fun save(id: String, street: String, latitude: Double) = addresses.saveAddress(MapAddress(
            id, "r1", "", "5", GeoPoint(latitude, 37.62), 0L, null, null, null, null, null, null, null,
            street, null, null, null, null, null,
        ))
        save("north", "Main st.", 55.85)
        save("centre", "Depot rd.", 55.75)
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations.orderDestination
        openSelect()
        chooseInSelect(texts.delivery, "Depot rd., 5", texts.addressSelectChooseButton)
        val clientState = koin.get<ClientStateStore>()
        until { (clientState.state.value as? ClientStateData)?.clientState?.selectedDeliveryAddress?.addressString == "centre" }

        NavigationHub.navigate(CreateOrderTarget)
        until { app.stack.value.active.instance is OrderComponentImpl }
        (app.stack.value.active.instance as OrderComponentImpl).orderButton.onClick2()
        until { server.orders.isNotEmpty() }
        assertEquals(listOf("centre", "Depot rd."), server.orders.first().address.let { listOf(it["addressString"], it["street"]) })
    }

    @Test
    fun theDeliveryTabWithNoSavedAddressOffersTheFirstOneInTheEditor() {
        val app = started.start()
        val texts = koin.get<LocalizationProvider>().translations.orderDestination
        openSelect()
        clickInDialog(texts.delivery)
        // The empty list's placeholder: its button adds the first address in the editor
        clickInDialog(texts.newAddressButton)
        until { app.stack.value.active.instance is AddressEditor }
        assertTrue(app.stack.value.active.instance is AddressEditor && ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}

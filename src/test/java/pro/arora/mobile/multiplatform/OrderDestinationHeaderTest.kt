package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.address.selector.AddressEditor
import feature.application.localization.api.LocalizationProvider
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
 * shows "Pickup" over its address; with no saved address its delivery tab offers the first one.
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

        semanticsNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Northern pie" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val add = koin.get<LocalizationProvider>().translations.productDefault.addToCart
        until { add in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), screenTexts(activity).containsAll(listOf("Northern pie", add)))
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

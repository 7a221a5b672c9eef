package pro.arora.mobile.multiplatform

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl
import com.yandex.mapkit.mapview.MapView
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.composeRootNode
import testing.innermostClickable
import testing.screenTexts

/**
 * The contacts page's delivery and payment card opens the delivery zones: the stand-in's zones
 * with their sums under the map, whose camera the zones' polygons were focused on.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryZonesTest : StartedAppTest() {
    @Test
    fun theContactsDeliveryCardShowsTheZonesOnTheMapAndTheirTexts() {
        val app = started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.contacts in screenTexts(activity) }
        tap(strings.navigation.contacts)
        until { strings.contacts.dalleMexTitle in screenTexts(activity) }
        tap(strings.contacts.dalleMexTitle)
        until { app.stack.value.active.instance is DeliveryZoneComponentImpl && "North" in screenTexts(activity) }

        val texts = screenTexts(activity)
        assertTrue(texts.toString(), listOf(strings.deliveryZone.title, "Centre", "North", strings.deliveryZone.cashTitle, strings.deliveryZone.cardTitle).all { it in texts })
        // Each zone's minimum order (500) and its free delivery from 2000.
        assertTrue(texts.toString(), texts.count { it.startsWith(strings.deliveryPriceRules.minOrderSumForOrder) && "500" in it && "2" in it } == 2)

        // The map view drawn on the screen has its camera on the two zones (55.70..55.90, 37.55..37.70).
        val map = find(activity.window.decorView) { it is MapView } as MapView
        val target = map.mapWindow.map.cameraPosition.target
        assertTrue("$target", target.latitude in 55.70..55.90 && target.longitude in 37.55..37.70)
    }

    private fun tap(text: String) {
        innermostClickable(composeRootNode(activity), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}

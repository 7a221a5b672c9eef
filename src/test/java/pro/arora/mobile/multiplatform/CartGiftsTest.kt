package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import arora.multiplatform.utils.navigation.NavigationHub
import cartpage.CartPage
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StartedAppTest
import testing.dialogNodes
import testing.screenTexts
import testing.semanticsNodes
import testing.texts

/**
 * The cart page's gifts: the ranged gift scale's button opens the gifts the cart's total reaches,
 * the gift row opens the gifts to choose from and the birthday banner the client's presents; a gift
 * chosen in any of these sheets goes through the cart store into the API stand-in's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class CartGiftsTest : StartedAppTest() {
    private val strings get() = koin.get<LocalizationProvider>().translations

    private fun openCart() {
        server.cart += ApiStandInServer.CartLine("line-p1", "p1", 2, "", emptyMap())
        val app = started.start()
        NavigationHub.navigate(NavigationHub.CartIE)
        until { app.stack.value.active.instance is CartPage && strings.cart.headerTitle in screenTexts(activity) }
    }

    // Taps the innermost clickable node among [nodes] that shows [text]
    private fun click(nodes: List<SemanticsNode>, text: String) =
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aRangedGiftChosenFromTheScaleGoesIntoTheCart() {
        // The cart's 2 x Margherita reaches the range from 100
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 100.0, 1)
        openCart()
        until { strings.galvoNix.buttonText in screenTexts(activity) }
        click(semanticsNodes(activity), strings.galvoNix.buttonText)

        until { "Lemon lemonade" in dialogNodes().flatMap { texts(it) } }
        click(dialogNodes(), strings.galvoNixScreen.buttonText)
        until { server.cart.any { it.product == "p4" } }
        assertEquals(listOf("p1", "p4"), server.cart.map { it.product })
    }

    @Test
    fun aGiftChosenFromTheGiftRowGoesIntoTheCart() {
        server.multipleGifts["p3"] = 2
        openCart()
        until { strings.cart.chooseGift in screenTexts(activity) }
        click(semanticsNodes(activity), strings.cart.changeGiftMultipleButton)

        until { "Espresso" in dialogNodes().flatMap { texts(it) } }
        click(dialogNodes(), strings.giftMultiple.buttonText)
        until { server.cart.any { it.product == "p3" } }
        assertEquals(listOf("p1", "p3"), server.cart.map { it.product })
        assertEquals("the chosen gift is free", 900.0, server.cartTotal, 0.0)
    }

    @Test
    fun aBirthdayPresentChosenFromTheBannerGoesIntoTheCart() {
        server.signedIn[server.profile.phone] = "auth-1"
        server.birthday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(2)
        openCart()
        until { strings.obteRix.cartViewTitle in screenTexts(activity) }
        click(semanticsNodes(activity), strings.obteRix.cartViewTitle)

        until { "Birthday cake" in dialogNodes().flatMap { texts(it) } }
        // The first present's button (Birthday cake's)
        dialogNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it) == listOf(strings.obteRix.addButton) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { server.cart.any { it.product == "801" } }
        assertEquals(listOf("p1", "801"), server.cart.map { it.product })
    }
}

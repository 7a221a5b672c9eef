/*
 * Draws the order screen inside a BoxWithConstraints scope: a vertically scrolling column of
 * sections fed from screenState, followed by the order button, which is emitted after the column
 * closes. CategoryCard receives a remembered IntStateSetter built over an int state. That state's
 * value, converted through Density with 24 added, goes to OrderSummary. A State remembered once
 * from the scroll state supplies the button's Boolean argument. Replace groups and node calls must
 * stay balanced and in this order for the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.order.layout

import O.Y_2
import O.j_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.k_2
import androidx.compose.ui.platform.x0_2
import androidx.compose.ui.unit.Density
import app.birthday.gift.renderObteRixView
import promocode.ui.PromoCodeScreen
import app.cart.ui.CartItemsScreen
import app.cart.ui2.RecommendationsSection2
import app.gift.GiftBannerComponent
import app.menu.ui.OrderScreenState
import app.order.compose.OrderSummary
import app.order.options.OrderOptionsSection
import app.promotion.PromotionMessageComponent
import app.deleteprofile.slot.DeleteProfileTask
import app.ui.card.CategoryCard
import app.ui.card2.AdditionalProductSection
import app.menu.ui.IntStateSetter
import arora.multiplatform.components.application.cart.cartItems.CartItemsComponent
import arora.multiplatform.components.application.cart.promoCode.PromoCodeComponent
import arora.multiplatform.components.application.order.createOrder.orderButton.OrderButtonComponent
import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.OrderDeliveryPriceComponent
import p5.q_2

class OrderContentComposable(val screenState: OrderScreenState) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // If the caller has not settled the scope bits (changed and 6 is zero), the scope is
        // compared: 4 is added when it changed and 2 when it did not. For example, changed 16 with
        // an unchanged scope gives 18.
        val dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(scope)) {
                4
            } else {
                2
            }
        } else {
            changed
        }
        // The call skips only when the masked bits equal exactly 18 and the composer allows
        // skipping; changed 0 gives dirty 2, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1849434622)
            // On first composition the slot holds the empty marker j_2.a, so a new int state
            // starting at 0 is stored; later compositions get the same object back.
            var rememberedHeight = composer.rememberedValue()
            val empty = j_2.a
            if (rememberedHeight == empty) {
                rememberedHeight = Y_2(0)
                composer.updateRememberedValue(rememberedHeight)
            }
            val screenHeightPx = rememberedHeight as MutableIntState
            composer.endReplaceGroup()
            val rememberScrollState = q_2.g(0, 1, composer)
            composer.startReplaceGroup(1849434622)
            var shouldShowPricingSection = composer.rememberedValue()
            if (shouldShowPricingSection == empty) {
                // This State is built only while the slot is empty, so later compositions reuse
                // it.
                shouldShowPricingSection = O.b_2.g(DeleteProfileTask(22, rememberScrollState))
                composer.updateRememberedValue(shouldShowPricingSection)
            }
            val pricingSectionState = shouldShowPricingSection as State<*>
            composer.endReplaceGroup()
            val modifier = q_2.i(i0_2.g(k_2.a, scope.e()), rememberScrollState, false, 14)
            val columnMeasurePolicy = v_2.a(l.c, androidx.compose.ui.b_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = a0.f_2.d(composer, modifier)
            val factory = z0.h.b
            if (composer.applier == null) {
                O.b_2.i()
            }
            // This opens the column node, created while inserting and reused otherwise. Its
            // measure policy, composition locals, key hash and modifier must be set before any
            // child is emitted, and endNode below closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            O.b_2.m(composer, columnMeasurePolicy, z0.h.e)
            O.b_2.m(composer, compositionLocalMap, z0.h.d)
            val setCompositeKeyHash = z0.h.f
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.A(
                    compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash,
                )
            }
            O.b_2.m(composer, materializedModifier, z0.h.c)

            PromotionMessageComponent(screenState.promotionMessage, composer, 0)
            GiftBannerComponent(screenState.giftBanner, true, composer, 48)
            renderObteRixView(screenState.obteRix, composer, 0)
            AdditionalProductSection(screenState.additionalProducts, composer, 0)
            // The cart component is cast from its holder's value, so any other type throws
            // ClassCastException.
            val cartItemsComponent = screenState.cartItems.value as CartItemsComponent
            val cartItemsModifier = androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0f, 12f, 0.0f, 0.0f, 13)
            composer.startReplaceGroup(5004770)
            // The cart action is rebuilt whenever screenState is a different instance and reused
            // otherwise, so CartItemsScreen keeps the same callback across recompositions with one
            // state.
            val cartStateChanged = composer.changedInstance(screenState)
            var cartAction = composer.rememberedValue()
            if (cartStateChanged || cartAction == empty) {
                cartAction = ScreenStateAction(screenState, 2)
                composer.updateRememberedValue(cartAction)
            }
            val onCartAction = cartAction as () -> Unit
            composer.endReplaceGroup()
            CartItemsScreen(cartItemsComponent, cartItemsModifier, onCartAction, composer, 48)
            // The literal weight 1.0 is positive, so this message call is not reached.
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Weighted spacer that takes up the remaining column height.
            androidx.compose.foundation.layout.b_2.e(
                composer,
                LayoutWeightElement(a.a_2.R(1.0f, Float.MAX_VALUE), true),
            )
            RecommendationsSection2.render(screenState.recommendations, composer, 0)
            PromoCodeScreen.renderPromoCode(screenState.promoCode.value as PromoCodeComponent, composer, 0)
            composer.startReplaceGroup(5004770)
            val optionsStateChanged = composer.changedInstance(screenState)
            var optionsAction = composer.rememberedValue()
            if (optionsStateChanged || optionsAction == empty) {
                // Same pattern as the cart action, differing only in the second argument 3.
                optionsAction = ScreenStateAction(screenState, 3)
                composer.updateRememberedValue(optionsAction)
            }
            val onOptionsAction = optionsAction as () -> Unit
            composer.endReplaceGroup()
            OrderOptionsSection(screenState.orderOptions, onOptionsAction, composer, 0)
            val deliveryPriceComponent = screenState.deliveryPrice.value as OrderDeliveryPriceComponent
            // This is the int state that heightSetter, passed to CategoryCard below, is built
            // over.
            val buttonHeightPx = screenHeightPx.e()
            composer.startReplaceGroup(-1173891241)
            val buttonHeightDp = (composer.consume(x0_2.h) as Density).u(buttonHeightPx)
            composer.endReplaceGroup()
            // The state starts at 0, so until something writes it OrderSummary gets u(0) plus 24.
            OrderSummary(
                screenState.orderSummary,
                null,
                deliveryPriceComponent,
                buttonHeightDp + 24,
                composer,
                0,
            )
            // Closes the column node; the button below is emitted after it, outside the scrolling
            // column.
            composer.endNode()
            val orderButtonComponent = screenState.orderButton.value as OrderButtonComponent
            // The remembered State must hold a Boolean, otherwise the cast throws.
            val isPricingSectionPinnedToBottom = pricingSectionState.value as Boolean
            val buttonModifier = androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0f, 0.0f, 0.0f, 8f, 7)
            composer.startReplaceGroup(5004770)
            var heightSetter = composer.rememberedValue()
            // Built once with no key, since it captures only screenHeightPx, which is itself
            // remembered.
            if (heightSetter == empty) {
                heightSetter = IntStateSetter(screenHeightPx, 1)
                composer.updateRememberedValue(heightSetter)
            }
            val onButtonMeasured = heightSetter as (Any?) -> Unit
            composer.endReplaceGroup()
            CategoryCard.render(
                orderButtonComponent,
                buttonModifier,
                onButtonMeasured,
                isPricingSectionPinnedToBottom,
                composer,
                432,
            )
        }
    }
}

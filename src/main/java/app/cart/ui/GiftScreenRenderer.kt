/*
 * Maps each gift-related component type to a composable that draws it, so callers can store or
 * pass any of them through the one GiftScreenRenderer function type. Each renderer hands its
 * component to one screen function. Each renderer then ends with Unit, so the lambda yields Unit
 * whatever that call returns.
 */
package app.cart.ui

import androidx.compose.runtime.Composable
import app.gift.callbacks.GiftMultipleScreen
import app.gift.ranged.GalvoNixContent
import app.ui.obterix.ObteRixComposables
import app.ui.card3.changeProductContent
import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent
import arora.multiplatform.components.application.cart.cartItems.changeProduct.ChangeProductComponent
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.galvoNix.screen.GalvoNixScreenComponent

/**
 * A composable lambda that takes a component of type T; the type parameter lets this one alias
 * describe all four renderers below.
 */
typealias GiftScreenRenderer<T> = @Composable (T) -> Unit

val birthdayGift: GiftScreenRenderer<BirthdayGiftComponent> = {
    ObteRixComposables.renderObteRix(it)
    Unit
}

val changeProduct: GiftScreenRenderer<ChangeProductComponent> = {
    changeProductContent(it)
    Unit
}

val galvoNix: GiftScreenRenderer<GalvoNixScreenComponent> = {
    GalvoNixContent(it)
    Unit
}

val giftMultiple: GiftScreenRenderer<GiftMultipleComponent> = {
    GiftMultipleScreen.show(it)
    Unit
}

/*
 * Wraps PromoCodeInputContent as a composable function value taking the promo code input
 * component.
 */
package promocode.ui

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent

val PromoCodeInputComposable: @Composable (PromoCodeInputComponent) -> Unit = { PromoCodeInputContent(it) }

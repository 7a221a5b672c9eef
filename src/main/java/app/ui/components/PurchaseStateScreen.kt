/*
 * Renders the half-and-half product screen from the component's state stream, choosing one of
 * three layouts by the type of the current state value. Selection state is collected as Compose
 * state, so each new value recomposes the when branch. Effects go through a separate coroutine
 * that is launched once. Taps on the card and the retry on the error layout call straight back
 * into the component.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cart.halve.ErrorState
import app.cart.halve.HalvesDetailsComponent
import app.cart.halve.HalvesEffect
import app.cart.halve.HalvesState

@androidx.compose.runtime.Composable
public fun PurchaseStateScreen(component: HalvesDetailsComponent) {
  val coroutineScope = rememberCoroutineScope()
  val uiState = component.selectionCell.collectAsState()

  // The constant key null never changes, so this effect starts once when the screen enters
  // composition and is cancelled when it leaves. It does not restart on every recomposition.
  LaunchedEffect(null) {
    component.effects.withScope(coroutineScope) { effect ->
      when (effect) {
        is HalvesEffect.AddedSuccess -> {
        }
        is HalvesEffect.ShowError -> {
        }
      }
    }
  }

  when (val state = uiState.value) {
    is HalvesState -> {
      // The cross-fade runs only when isMerged flips between true and false. Changes to other
      // fields, such as count, redraw the card without a fade.
      AnimatedContent(
          targetState = state.isMerged,
          transitionSpec = { fadeIn() togetherWith fadeOut() },
          label = "") {
        // Plus and minus call selectPortion with a step of one and minus one. Add-to-cart and back
        // are forwarded as-is.
        SlotCartCard(
            slotsLeft = state.leftItem,
            slotsRight = state.rightItem,
            priceLabel = state.price,
            priceValue = state.totalPrice,
            count = state.count,
            maxCount = state.maxCount,
            buttonLabel = state.addToCartLabel,
            onPlusClick = {
              component.selectPortion(1)
            },
            onMinusClick = {
              component.selectPortion(-1)
            },
            onAddToCart = {
              component.onAddToCartClicked()
            },
            onBackPress = {
              component.onBackClicked()
            }
        )
      }

    }
    is ErrorState -> {
      ErrorScreen(component.errorMessage) {
        // Retry calls startObserving on the component, the only recovery action offered from the
        // error layout.
        component.startObserving()
      }
    }

    else -> {
      // Any value that is neither HalvesState nor ErrorState shows only a section header, centered
      // on the surface colour.
      Column (
          modifier = Modifier
              .fillMaxSize(1f)
              .background(MaterialTheme.colorScheme.surface),
          horizontalAlignment = Alignment.CenterHorizontally,
          verticalArrangement = Arrangement.Center) {
        SectionHeader()
      }

    }
  }
}

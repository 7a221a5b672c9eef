/*
 * Implements one function object that stands for many single-argument lambdas: kind picks the
 * body, captured is the value it closed over and arg is the call's own argument. Many kinds just
 * return captured; the others cast arg and captured to the types their body expects and act on
 * them, covering Koin module setup, dialog, gift and points model copies, layout reading, panel
 * animation, lazy list content, order callback choice and promo code input. Bodies run for their
 * side effect return Unit. Pairing a kind with values of other types fails with
 * ClassCastException.
 */
package app.cart

import android.app.Application
import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import app.callback.CallbackState
import app.cart.gift.Gift
import app.component.ToggleHandler
import app.dialog.DialogModel
import app.list.RowItemsState
import app.order.callback.CallbackContent
import app.order.callback.CallbackIfNeeded
import app.order.callback.CallbackRequested
import app.order.callback.NoCallback
import app.panel.PanelState
import app.state.ValueHolder
import app.ui.RowItem
import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponent
import arora.multiplatform.components.application.cart.points.ixnoRel.DefaultIxnoRelComponent
import arora.multiplatform.components.application.cart.points.ixnoRel.IxnoRelComponent
import arora.multiplatform.components.application.cart.promoCode.input.PromoCodeInputComponent
import arora.multiplatform.components.application.order.createOrder.callback.OrderCallbackComponent
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Набор однопараметрических лямбд: [kind] выбирает тело, [captured] — захваченное значение.
 */
class ChangeProductDispatcher(
  val kind: Int,
  val captured: Any?,
) : (Any?) -> Any? {

  /**
   * Kinds 0, 1, 3, 4, 9, 11, 12, 14, 16 to 21, 23 and 25 ignore arg and return captured as a
   * constant.
   */
  override fun invoke(arg: Any?): Any? = when (kind) {
    0 -> captured
    1 -> captured
    2 -> {
      (captured as ToggleHandler).toggle()
      Unit
    }
    3 -> captured
    4 -> captured
    5 -> {
      val module = arg as Module
      val context = captured as Context
      // An Application is registered as a single Application also bound to Context, so it resolves
      // under both types; any other Context is registered only as Context.
      if (context is Application) {
        module.single<Application> { context } bind Context::class
      } else {
        module.single<Context> { context }
      }
      Unit
    }
    // A null captured flag leaves the copy unchecked.
    6 -> (arg as DialogModel).copy(isChecked = (captured as Boolean?) ?: false)
    7 -> {
      val coordinates = arg as LayoutCoordinates
      val position = coordinates.A(0L)
      val state = captured as MutableFloatState
      // Запоминается только первая ненулевая координата y.
      if (state.floatValue == 0f) {
        // The low 32 bits of the packed position from A(0L) are reinterpreted as a Float; while
        // the state still holds 0, the next layout gets another chance to set it.
        state.floatValue = Float.fromBits((position and 0xffffffffL).toInt())
      }
      Unit
    }
    // Copies the model data with the captured gift chosen and marked selected.
    8 -> (arg as GiftMultipleComponent.Model).data.copy(selectedGift = captured as Gift, isSelected = true)
    9 -> captured
    10 -> {
      // Top-anchored panels scale from near the top centre, at 10% of the height, others from the
      // centre; both transitions last 220 ms after a 90 ms delay, and entry starts at 1.5 times
      // the size.
      val transformOrigin = if ((captured as PanelState).isAnchoredToTop) {
        TransformOrigin(0.5f, 0.1f)
      } else {
        TransformOrigin(0.5f, 0.5f)
      }
      scaleIn(animationSpec = tween(220, 90), initialScale = 1.5f, transformOrigin = transformOrigin) togetherWith
        scaleOut(animationSpec = tween(220, 90))
    }
    11 -> captured
    12 -> captured
    // Runs the captured action once when the effect enters composition and returns a disposal
    // result that does nothing.
    13 -> {
      (captured as () -> Unit).invoke()
      (arg as DisposableEffectScope).onDispose { }
    }
    14 -> captured
    15 -> {
      val scope = arg as LazyListScope
      val state = captured as RowItemsState
      // Emits one RowItem per entry of state.items, each given the same state.
      scope.items(state.items) { item ->
        RowItem(item = item, state = state)
      }
      Unit
    }
    16 -> captured
    17 -> captured
    18 -> captured
    19 -> captured
    20 -> captured
    21 -> captured
    // Copies the model data with the points hint read from the component's current localization.
    22 -> (arg as IxnoRelComponent.Model).data.copy(
      pointsHint = (captured as DefaultIxnoRelComponent).localizationProvider.translations
        .ixnoRelLocalization.pointsHint,
    )
    23 -> captured
    24 -> {
      val index = arg as Int
      // Maps a selected position to a callback state, e.g. 0 to NoCallback, 1 to CallbackRequested
      // and 2 or any other index to CallbackIfNeeded; the body then returns true.
      val callbackState: CallbackState = when (index) {
        0 -> NoCallback
        1 -> CallbackRequested
        else -> CallbackIfNeeded
      }
      (captured as OrderCallbackComponent).onCallbackStateSelected(callbackState)
      true
    }
    25 -> captured
    // Kinds 26 and 27 adapt a captured function: 26 unwraps a ValueHolder before calling it, 27
    // wraps the function's result in a new ValueHolder.
    26 -> (captured as (Any?) -> Any?).invoke((arg as ValueHolder).value)
    27 -> ValueHolder((captured as (Any?) -> Any?).invoke(arg))
    28 -> {
      (captured as PromoCodeInputComponent).onInputChanged(arg as String)
      Unit
    }
    else -> (arg as CallbackContent).copy(callbackState = captured as CallbackState)
  }
}

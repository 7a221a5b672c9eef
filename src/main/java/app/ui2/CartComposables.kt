/*
 * Holds Compose content for cart, product and address screens, together with plain helpers for
 * corner radii, borders, integer stepping and Ktor responses. The two state-driven screens read
 * component state through subscribeAsState, so they recompose when that state changes and choose
 * what to show from its current value. shrinkSize supplies the corner radii for the stroked path
 * of BorderDrawBlock.
 */
package app.ui2

import address.AddressSuggestsState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.m
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import appearance.isDarkTheme
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import common.ErrorScreen
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.SavedHttpCall
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.Source
import kotlinx.io.readByteArray
import loading.LoadingIndicator
import product.ProductError
import product.ProductInitial
import product.ProductLoaded
import product.ProductScope
import kotlin.math.max

object CartComposables {
    @Composable
    @JvmStatic
    fun addToCartFeedback(count: Int, addToCard: () -> Unit, selected: Boolean = isDarkTheme()) {
        // Any count above zero counts as added; zero and negative counts show the clickable icon
        // instead.
        val animatedCount = count > 0

        // Drawable resource ids
        val icon = if (selected) 2131230842 else 2131230841
        val addedIcon = if (selected) 2131230879 else 2131230878

        // When count rises above zero, the plain icon fades out over 500 ms while the added icon
        // fades in over 3000 ms, so both may show for a time. The reverse switch uses the default
        // transitions.
        AnimatedVisibility(
            visible = animatedCount,
            enter = fadeIn(
                animationSpec = tween(durationMillis = 3000)
            )
        ) {
            Image(
                painter = painterResource(addedIcon),
                contentDescription = null
            )
        }

        AnimatedVisibility(
            visible = !animatedCount,
            exit = fadeOut(
                animationSpec = tween(durationMillis = 500)
            )
        ) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = addToCard)
            )
        }
    }

    @Composable
    @JvmStatic
    fun productStateContent(scope: ProductScope) {
        val state = scope.state.subscribeAsState().value

        // A state matching none of the three branches composes nothing. The error branch shows
        // scope.errorMessage rather than data from state.
        when (state) {
            is ProductLoaded -> {
                Scaffold(
                    topBar = { ProductTopBar(scope) }
                ) { padding ->
                    ProductContent(state, scope, padding)
                }
            }
            is ProductError -> {
                ErrorScreen(scope.errorMessage, onRetry = { scope.reload() })
            }
            ProductInitial -> {
                LoadingIndicator()
            }
        }
    }

    @Composable
    @JvmStatic
    fun addressSuggestsContent(component: AddressSuggestsComponent) {
        val state: AddressSuggestsState = component.state.subscribeAsState().value

        Scaffold(
            modifier = Modifier
                .c(1f)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .m(),
            topBar = { AddressSuggestsTopBar(component) }
        ) { padding ->
            AddressSuggestsList(
                state = state,
                component = component,
                padding = padding
            )
        }
    }

    @JvmStatic
    fun shrinkSize(size: CornerRadius, threshold: Float): CornerRadius {
        // Each radius loses threshold and is floored at zero, so CornerRadius(10, 6) with
        // threshold 8 gives (2, 0).
        return CornerRadius(
            x = max(0f, size.x - threshold),
            y = max(0f, size.y - threshold)
        )
    }

    @JvmStatic
    fun borderModifier(modifier: Modifier, strokeWidth: Dp, color: Color, shape: Shape): Modifier {
        // The border element goes after everything already in the chain, and the color is wrapped
        // in a SolidColor brush.
        return modifier.then(
            BorderModifierNodeElement(
                strokeWidth,
                SolidColor(color),
                shape
            )
        )
    }

    @JvmStatic
    fun clampStep(
        current: Int,
        step: Int,
        size: Int,
        isMin: Boolean
    ): Int {
        // For isMin with step below size, the result is current if it is below size - step, else
        // current - step if current is at least step, else size - step. With size 10 and step 3,
        // current 4 gives 4 and current 8 gives 5.
        if (step < size) {
            // Without isMin the checks swap: current - step if current is at least step, else
            // current if it is below size - step, else 0. With size 10 and step 3, current 4 gives
            // 1 and current 2 gives 2.
            return if (if (isMin) size - step > current else step <= current) {
                if (isMin) current else current - step
            }
            else if (if (isMin) step <= current else size - step > current) {
                if (isMin) current - step else current
            }
            else if (isMin) size - step else 0
        }

        // When step is not below size, the result is 0 for isMin and size - step otherwise, so
        // size 3 with step 5 gives -2.
        return if (isMin) 0 else size - step
    }

    @JvmStatic
    suspend fun readFullResponse(call: HttpClientCall): SavedHttpCall {
        // Reading drains the raw channel to its end and suspends until all bytes arrive, so the
        // whole body is held in memory and the returned call carries it as a byte array.
        val channel: ByteReadChannel = call.response.rawContent
        val source: Source = channel.readRemaining()
        val body = source.readByteArray()
        return SavedHttpCall(call.client, call.request, call.response, body)
    }
}

/*
 * When animate is true, steps the shared Animatable through 0, -10, 10, -5, 5, 0, each step a 50
 * ms tween, about 300 ms in all; otherwise it returns at once.
 */
package app.modifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun ShakeAnimation(animate: Boolean, offsetAnimation: MutableState<Animatable<Float, AnimationVector1D>>) {
    if (animate) {
        listOf(0f, -10f, 10f, -5f, 5f, 0f).forEach {
            offsetAnimation.value.animateTo(it, animationSpec = tween(durationMillis = 50))
        }
    }
}

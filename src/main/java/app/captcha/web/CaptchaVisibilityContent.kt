/*
 * Renders a highlighted SectionHeader as content for an animated visibility transition, invoked
 * directly as a composable.
 */
package app.captcha.web

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.nutrition.ui.SectionHeader

object CaptchaVisibilityContent {

    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        SectionHeader(
            highlighted = true
        )
    }
}

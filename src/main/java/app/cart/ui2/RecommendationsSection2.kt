/*
 * Shows the recommendations block only while the component's state is RecommendationsShow,
 * expanding and fading it in; inside, AnimatedContent animates between successive state values and
 * hands each shown state, with the component, to the two-argument RecommendationsSection.
 */
package app.cart.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsShow

@Composable
fun RecommendationsSection(component: RecommendationsComponent) {
    val recState = component.state.collectAsState().value
    AnimatedVisibility(
        visible = recState is RecommendationsShow,
        enter = expandVertically() + fadeIn(),
        label = "recommendations"
    ) {
        // When the state leaves RecommendationsShow, the exit animation still runs, but the
        // captured state is no longer a show state, so the else branch draws nothing.
        AnimatedContent(recState) { state ->
            when (state) {
                is RecommendationsShow -> {
                    RecommendationsSection(state, component)
                }

                else -> Unit
            }

        }
    }
}

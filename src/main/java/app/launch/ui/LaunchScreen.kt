/*
 * Draws the launch screen from two component streams, the launch state and the dialog slot. The
 * state chooses between the loading text and the error texts, whose restart text opens the
 * restaurant selection. When the slot holds a restaurant select component, its screen is drawn on
 * top of the column inside the same box. Dismissing it dismisses the slot through the component's
 * events2 navigation.
 */
package app.launch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.multiplatform.adapters.RestaurantSelectScreen
import app.serialization2.LoadingAnimationLocalization
import arora.multiplatform.components.launch.LaunchComponentImpl
import arora.multiplatform.components.launch.LaunchErrorModel
import arora.multiplatform.components.launch.LaunchInitial
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The launch screen: the loading content while the session and the restaurants load, or the error
 * screen with its restart; the restaurant select, while the launch has its slot open, over it.
 */
object LaunchScreen {
    @Composable
    fun render(component: LaunchComponentImpl) {
        val model by component.state.subscribeAsState()
        // Only a slot child that is a RestaurantSelectComponent is drawn; any other child, or no
        // child, leaves the column alone. The select's onOpenRestaurantSlot does nothing here.
        val dialog by component.dialogState.subscribeAsState()
        // The column fills the box and the select screen is drawn after it, so the select lies on
        // top of the column.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A state other than LaunchInitial or LaunchErrorModel draws nothing in the column.
            when (val state = model) {
                LaunchInitial -> {
                    // The loading content is the loading component's text.
                    val loading by component.loading.getAnimation().subscribeAsState()
                    Text(
                        text = (loading as LoadingAnimationLocalization).loading,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                }
                is LaunchErrorModel -> with(state.errorScreenLocalization) {
                    Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                    Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                    // The restart text calls openRestaurantSelection rather than loading again
                    // itself. The padding comes after clickable, so the 12 dp around the text is
                    // part of the touch area.
                    Text(
                        text = restartButton,
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier.clickable { component.openRestaurantSelection() }.padding(12.dp),
                    )
                }
            }
        }
        (dialog.child?.instance as? RestaurantSelectComponent)?.let { select ->
            RestaurantSelectScreen(
                component = select,
                onOpenRestaurantSlot = {},
                onDismiss = { component.events2.dismiss() },
            )
        }
        }
    }
}

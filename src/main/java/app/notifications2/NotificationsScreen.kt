/*
 * Shows the notifications screen from the component's observed state and, while it is shown, runs
 * the block that marks notifications viewed. The tab row and the list are both built by the same
 * content builder, told apart by its first argument.
 */
package app.notifications2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart2.TitleBar
import app.notifications.MarkNotificationsViewed
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The notifications screen: the title bar with back, then, once loaded, the row of tabs
 * (all, common, personal) and the active tab's notifications. Once shown, it marks them read (MarkNotificationsViewed).
 */
@Composable
internal fun NotificationsScreen(component: DefaultNotificationsComponent) {
    val model = component.getState().subscribeAsState().value
    // MarkNotificationsViewed(component) is the effect's block, keyed on component. It runs when
    // the screen enters composition and again only if the component changes, not on each
    // recomposition that a state change causes.
    LaunchedEffect(component, MarkNotificationsViewed(component))
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        TitleBar(
            title = component.localizedStrings.title,
            onBackPress = component::goBack,
            hasShadow = false,
            backgroundColor = MaterialTheme.colorScheme.background
        )
        // Any state other than NotificationsData leaves only the title bar.
        if (model is NotificationsData) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = NotificationsLazyListContent(0, model, component)
            )
            // The same builder, given 1 instead of 0, fills the vertical list of the active tab's
            // notifications.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                content = NotificationsLazyListContent(1, model, component)
            )
        }
    }
}

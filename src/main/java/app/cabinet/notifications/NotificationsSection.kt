/*
 * Renders a titled notifications row whose badge number follows the component's observed state;
 * tapping the row calls the component's showDetails.
 */
package app.cabinet.notifications

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.getPrimaryColor
import app.common.ui.TitledRow
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun showNotifications(title:String,notificationsComponent: NotificationsComponent) {
    // subscribeAsState makes this function recompose whenever the component's state value changes.
    val model = notificationsComponent.getState().subscribeAsState<NotificationsComponent.Model>()
    // Only a NotificationsData model carries a count, and any other model yields a badge of 0.
    val flag = when(val value = model.value){
        is NotificationsData -> value.badgeCount
        else -> 0
    }

    TitledRow(
        title,
        Modifier,
        getPrimaryColor(MaterialTheme.colorScheme),
        flag,
        notificationsComponent::showDetails,
        false,
        MaterialTheme.colorScheme.background,
    )

}

/*
 * Supplies the content of a lazy list as a callable on LazyListScope, so one class serves two
 * lists chosen by mode. Tab mode reads the tabs from the component and the active index from the
 * state. List mode renders each notification through NotificationItem. Tab clicks go back to the
 * component as indices.
 */
package app.notifications2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.inactiveTabBackground
import app.theme.inactiveTabContent
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData

// Mode 0 fills the tab row, any other mode fills the notification list.
internal class NotificationsLazyListContent(
    private val mode: Int,
    private val state: NotificationsData,
    private val callbacks: DefaultNotificationsComponent
) : (LazyListScope) -> Unit {
    /**
     * Adds items only to the given scope and keeps no state of its own. Calling it again with a
     * new scope rebuilds the same items from the current state.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            // A tab is active when its index equals state.activeTab. For example, activeTab 1
            // highlights the second tab, and an out-of-range activeTab highlights none.
            0 -> callbacks.tabs.forEachIndexed { i, tab ->
                val active = state.activeTab == i
                // A null key leaves the items keyed by position.
                scope.item(key = null, contentType = null) {
                    // Inactive text uses the theme colour at 60% opacity.
                    val textColor = if (active) {
                        MaterialTheme.colorScheme.onPrimary
                    } else {
                        MaterialTheme.colorScheme.inactiveTabContent.copy(alpha = 0.6f)
                    }
                    // Modifier order matters. The first padding adds a 16dp outer margin only
                    // before index 0 and after index 2. Clip then rounds the click ripple and the
                    // background to a 30dp pill. The last padding sits inside the pill, around the
                    // text.
                    Text(
                        text = tab.title,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = if (active) FontWeight.SemiBold else FontWeight.Medium,
                        modifier = Modifier
                            .padding(
                                start = if (i == 0) 16.dp else 0.dp,
                                end = if (i == 2) 16.dp else 0.dp
                            )
                            .clip(RoundedCornerShape(30.dp))
                            .clickable { callbacks.onTabClick(i) }
                            .background(
                                if (active) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    MaterialTheme.colorScheme.inactiveTabBackground
                                },
                                RoundedCornerShape(30.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        color = textColor
                    )
                }
            }

            else -> scope.items(state.notifications) { notification ->
                NotificationItem(notification, callbacks)
            }
        }
    }
}

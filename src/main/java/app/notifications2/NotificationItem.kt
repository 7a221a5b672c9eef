/*
 * Lays out one notification as a bordered card and formats the time it came; the border colour is
 * the only place the viewed flag shows.
 */
package app.notifications2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.notifications.CustomNotification
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import cards.CardUK
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * One notification of the list, as NotificationsCard lays it out: its title, its text and when it
 * came, the border marking whether it was viewed; 8dp below each.
 */
@Composable
internal fun NotificationItem(notification: CustomNotification, callbacks: DefaultNotificationsComponent) {
    // Modifier order matters here. The bottom padding lies outside the width and the border, so it
    // spaces the cards apart, and the 2dp padding leaves a gap outside the border. A viewed
    // notification gets a surface-coloured border and an unviewed one the secondary colour, with
    // corners at 15 percent of the shorter side.
    CardUK(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .fillMaxWidth()
            .padding(2.dp)
            .border(
                1.dp,
                if (notification.viewed) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.secondary,
                RoundedCornerShape(15)
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(text = notification.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(text = notification.body, style = MaterialTheme.typography.bodyMedium)
            Text(text = notification.created.received(), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelMedium)
        }
    }
}

// The day and time the notification came, in the device's zone (dd.MM.yyyy HH:mm)
private fun kotlinx.datetime.Instant.received(): String {
    // The instant is converted in the device's current zone, so the same notification reads
    // differently on devices in different zones.
    val t = toLocalDateTime(TimeZone.currentSystemDefault())
    // Pads to two digits: 5 becomes "05" and 12 stays "12". The year is not padded.
    fun two(n: Int) = n.toString().padStart(2, '0')
    return "${two(t.dayOfMonth)}.${two(t.monthNumber)}.${t.year} ${two(t.hour)}:${two(t.minute)}"
}

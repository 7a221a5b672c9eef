/*
 * Lays out one order-history entry as a Material card from strings that are already formatted, so
 * it does no formatting itself. The status kind picks one of three theme colours for the status
 * line. A tap on the card opens the order through btnView, while the rate and repeat buttons pass
 * the same id to their own callbacks. The address, pictures and points are left out when null or
 * empty, and a given mark takes the place of the rate button.
 */
package ordercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.NetworkImage
import orderstatus.ActiveStatus
import orderstatus.BadgeStatus
import orderstatus.DoneStatus
import orderstatus.PendingStatus
import orderstatus.ShippingStatus

/**
 * One order of the history: number and date, status in its kind's colour, where it goes, the
 * dishes' pictures, its price and points, and the rate and repeat buttons. Each action gets the
 * order's [id].
 */
@Composable
fun OrderHistoryCard(
    orderNum: String,
    orderDate: String,
    deliveredPaid: String,
    mark: String?,
    orderCost: String,
    bonuses: String?,
    bonusesWrittenOff: String?,
    address: String?,
    stage: BadgeStatus,
    status: String,
    images: List<String>,
    completed: Boolean,
    id: String,
    rateText: String,
    reorderText: String,
    btnView: (String) -> Unit,
    btnRate: (String) -> Unit,
    btnAddToCart: (String) -> Unit,
) {
    // The status colours as the order card of the details reads them (CardContentLambda).
    val statusColor: Color = when (stage) {
        // Pending and done share the muted variant colour, so only an order being made or on its
        // way stands out. The when has no else branch: BadgeStatus is sealed, so a new kind must
        // get a colour here before this compiles.
        PendingStatus, DoneStatus -> MaterialTheme.colorScheme.onSurfaceVariant
        ActiveStatus -> MaterialTheme.colorScheme.tertiary
        ShippingStatus -> MaterialTheme.colorScheme.primary
    }
    // The buttons inside take their own clicks, so a tap on them does not also open the order.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .clickable { btnView(id) },
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The number takes the row's spare width (weight 1f), which pushes the date to the
                // right edge.
                Text(text = orderNum, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                Text(text = orderDate, style = MaterialTheme.typography.bodySmall)
            }
            Text(text = status, color = statusColor, style = MaterialTheme.typography.labelLarge)
            Text(text = deliveredPaid, style = MaterialTheme.typography.bodyMedium)
            // A null address drops the line entirely; an empty string still draws an empty line.
            if (address != null) Text(text = address, style = MaterialTheme.typography.bodySmall)
            if (images.isNotEmpty()) {
                // The pictures scroll sideways, so any number of 48 dp thumbnails fit on one line.
                // With no images this row is not composed at all.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (url in images) {
                        NetworkImage(
                            url = url,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The price takes the spare width, so earned points (primary colour) and spent
                // points (error colour) sit at the right end. Each is left out when it is null.
                Text(text = orderCost, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                if (bonuses != null) Text(text = bonuses, color = MaterialTheme.colorScheme.primary)
                if (bonusesWrittenOff != null) Text(text = bonusesWrittenOff, color = MaterialTheme.colorScheme.error)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A finished order without a mark can be rated; a mark given is shown instead.
                if (mark != null) {
                    Text(text = mark, style = MaterialTheme.typography.bodyMedium)
                } else if (completed) {
                    OutlinedButton(onClick = { btnRate(id) }) { Text(text = rateText) }
                }
                // The repeat button is shown for every order, whatever its status or mark.
                OutlinedButton(onClick = { btnAddToCart(id) }) { Text(text = reorderText) }
            }
        }
    }
}

/*
 * Shows one order as a full-width clickable card whose content is drawn by ReviewCard. Tapping the
 * card sends the order id to onShowOrderDetails, and the border colour reflects expanded; all
 * other data and the rate and repeat callbacks pass straight through to ReviewCard.
 */
package app.review

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ClickableCard

@Composable
fun OrderCard(
    id: String,
    number: String,
    dateAndTime: String,
    status: String,
    destination: String,
    subtitle: String?,
    tags: ArrayList<String>?,
    pros: String?,
    cons: String?,
    actionLabel: String?,
    secondaryLabel: String?,
    rating: ClickableCard?,
    expanded: Boolean,
    rate: String,
    repeat: String,
    onShowOrderDetails: (String) -> Unit,
    onRateOrderPress: (String) -> Unit,
    onRepeatOrderPress: (String) -> Unit
) {
    // True only when secondaryLabel is neither null nor empty.
    val hasSecondaryLabel = !secondaryLabel.isNullOrEmpty()
    // Padding comes before the border in the chain, so the 2dp border is drawn inside a 16 by 12
    // dp inset; it uses the surface colour while collapsed and surfaceVariant when expanded.
    ClickableCard(
        modifier = i0_2.s(Modifier.fillMaxWidth())
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .border(
                width = 2.dp,
                color = if (!expanded) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(12.dp)
            ),
        onClick = { onShowOrderDetails(id) },
        elevation = c2_2.l(62, 0)
    ) {

        // expanded and onShowOrderDetails are the only parameters not forwarded here.
        ReviewCard(

            destination = destination,
            subtitle = subtitle,
            hasSecondaryLabel = hasSecondaryLabel,
            number = number,
            dateAndTime = dateAndTime,
            secondaryLabel = secondaryLabel,
            rating = rating,
            status = status,
            tags = tags,
            onRepeatOrderPress = onRepeatOrderPress,
            id = id,
            pros = pros,
            actionLabel = actionLabel,
            cons = cons,
            repeat = repeat,
            onRateOrderPress = onRateOrderPress,
            rate = rate,
        )
    }
}

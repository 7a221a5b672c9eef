/*
 * Lays out one summary row, with the label on the left, an info icon after it when the row has a
 * tooltip, and the value on the right, coloured by row type. The caller owns the TooltipBox, its
 * state and the coroutine scope. Tapping the icon launches UserInputLockCoroutine in that scope to
 * show the tooltip. The icon's tint reads tooltipState.isVisible, so the icon turns the secondary
 * colour while its tooltip is open.
 */
package app.order.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.order.summary.InfoRow
import app.palette.Colors
import theme.iconColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.arora.mobile.multiplatform.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PointsBalanceContent(
    state: InfoRow,
    style: TextStyle,
    scope: CoroutineScope,
    tooltipState: TooltipState,
) {
    // SpaceBetween pushes the label group to the start of the full-width row and the value to the
    // end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = state.label, style = style)

            // Rows without tooltip text get no icon.
            if (state.tooltip != null) {
                // clip comes before clickable, so the touch ripple stays inside the 20dp circle
                // and not the square.
                Icon(
                    painter = painterResource(R.drawable.ic_suggests_place),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .clickable(onClick = {
                            scope.launch(block = UserInputLockCoroutine(tooltipState))
                        }),
                    tint = if (tooltipState.isVisible) {
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.iconColor
                    },
                )
            }
        }

        // This when has no else branch, so it must cover every InfoRow.Type, and any new type has
        // to be given a colour here or the code will not compile.
        val color = when (state.type) {
            // DEFAULT keeps the shared style's colour, while accrual and write-off rows use fixed
            // palette colours.
            InfoRow.Type.DEFAULT -> style.color
            InfoRow.Type.POINTS_ACCRUAL -> Colors.accrual
            InfoRow.Type.POINTS_WRITE_OFF -> Colors.writeOff
        }
        Text(text = state.value, style = style.copy(color = color))
    }
}

/*
 * Renders one ticket as a card whose width is half the screen, with the ticket name above a
 * right-aligned date. An outer box draws the elevated, rounded, secondary-coloured shell. Inside
 * it, a column on the surface colour starts 4 dp lower, so a thin secondary strip shows along the
 * card's top edge. The name sits in a box with a divider line drawn under it, and the date follows
 * as smaller secondary text.
 */
package app.ui.tickets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.textPrimary
import app.theme.textSecondary
import app.theme.shadowColor

object TicketDetails {
    @Composable
    fun TicketHeader(
        modifier: Modifier, name: String, date: String
    ) {
        val configuration = LocalConfiguration.current
        // Each ticket card takes half of the screen width
        val geometricWidth = configuration.screenWidthDp * 0.5
        // The shadow comes before the clip so the clip does not cut off the shadow. The leading
        // padding sits outside the shadow and background, adding 12 dp above and 16 dp below the
        // card as empty space.
        Box(
            modifier = modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .width(geometricWidth.dp)
                .wrapContentHeight()
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(4.dp),
                    spotColor = MaterialTheme.colorScheme.shadowColor
                )
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.secondary)
        ) {
            // The 4 dp top padding comes before this column's clip and background. That leaves the
            // outer box's secondary colour visible as a 4 dp band above the surface-coloured body.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The colour is read here because the drawBehind lambda is not composable and
                // cannot read MaterialTheme itself.
                val dividerColor = MaterialTheme.colorScheme.secondary
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .drawBehind {
                            // Draws along the bottom edge at y = size.height, across the full
                            // width, as a divider between the name and the date. The 1 dp stroke
                            // is converted to pixels for the current screen density.
                            drawLine(
                                color = dividerColor,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(horizontal = 12.dp)
                ) {
                    Text(
                        text = name,
                        color = MaterialTheme.colorScheme.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // fillMaxWidth together with TextAlign.End pushes the date to the right edge
                // inside the column's 16 dp horizontal padding. The label style keeps its other
                // settings but is forced to 10 sp.
                Text(
                    text = date,
                    modifier = Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 8.dp),
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp)
                )
            }

        }
    }
}

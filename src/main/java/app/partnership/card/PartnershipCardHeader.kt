/*
 * Fills the large left-hand partnership card with a two-line heading from the component's strings
 * and a round badge holding a gift icon. The outer Box stacks the text column and the badge in the
 * same area, so the badge is drawn over the text area rather than after it. Offset moves only
 * where the badge is drawn, not the space it takes in the Box. The clip is applied before the
 * background, so the rectangle fill is cut to a circle. The function extends ColumnScope, so it
 * can only be called from a column-scoped content lambda such as the card in PartnershipCards.
 */
package app.partnership.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import contacts.ContactsComponent
import theme.getAccentColor
import theme.getPrimaryColor

@Composable
fun ColumnScope.PartnershipCardHeader(
    component: ContactsComponent
) {
    // Only the start and top get a 12dp inset, so the text starts 12dp in from the card's corner
    // while the badge's offset is measured from that same inset origin.
    Box(
        modifier = Modifier.fillMaxSize()
            .padding(
                start = 12.dp,
                top = 12.dp
            )
    ) {
        // The 12dp bottom padding keeps the text clear of the card's lower edge, matching the
        // outer start and top inset.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(
                    bottom = 12.dp
                )
        ) {
            Text(
                text = component.strings.dalleMexTitle,
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )

            // The subtitle and the heart sit 4dp apart and are centred vertically, so the icon
            // lines up with the smaller label text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = component.strings.dalleMexSubtitle,
                    color = getAccentColor(MaterialTheme.colorScheme),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )

                // The heart takes the same accent tint as the subtitle, so the two read as one
                // unit.
                Icon(
                    painter = painterResource(R.drawable.fav_heart),
                    contentDescription = "",
                    tint = getAccentColor(MaterialTheme.colorScheme)
                )
            }
        }

        // Circular badge partly pushed outside the card, holding the gift icon
        Box(
            modifier = Modifier.offset(
                x = 100.dp, y = 40.dp
            ).size(90.dp)
                .clip(CircleShape)
                .background(
                    color = MaterialTheme.colorScheme.secondary,
                    shape = RectangleShape
                )
        ) {
            // Inside the 90dp badge, the 35x31dp icon spans x 22–57dp and y 24–55dp, placing it
            // near the badge's centre.
            Icon(
                painter = painterResource(R.drawable.ic_gift),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.onSecondary,
                modifier = Modifier.padding(
                    start = 22.dp,
                    top = 24.dp
                )
                    .height(31.dp)
                    .width(35.dp)
            )
        }
    }
}

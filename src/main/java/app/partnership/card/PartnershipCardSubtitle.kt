/*
 * Fills the lower small card in PartnershipCards with a 28dp voice icon in the theme's secondary
 * colour, followed by the reviews title. The layout mirrors PartnershipCardTitle except for its
 * padding, and the ColumnScope receiver limits calls to column-scoped content.
 */
package app.partnership.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pro.arora.mobile.multiplatform.R
import contacts.ContactsComponent
import theme.getPrimaryColor

@Composable
fun ColumnScope.PartnershipCardSubtitle(
    component: ContactsComponent
) {
    // The 10dp padding covers start, top and end but not the bottom, unlike the title row's 10dp
    // on every side. Without a width modifier the Row wraps its children, so Center only shows
    // when the parent imposes a larger minimum width.
    Row(
        modifier = Modifier.padding(
            start = 10.dp,
            top = 8.dp,
            end = 10.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.voice),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.secondary
        )

        // The 8dp horizontal padding sets the gap between icon and text and leaves the same space
        // after the text.
        Text(
            text = component.strings.reviewsTitle,
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(
                horizontal = 8.dp
            )
        )
    }
}

/*
 * Fills the upper small card in PartnershipCards with a 28dp icon in the theme's secondary colour
 * and the partnership title. The ColumnScope receiver means it can only be called from
 * column-scoped content.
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
fun ColumnScope.PartnershipCardTitle(
    component: ContactsComponent
) {
    // The 10dp padding applies on all four sides, whereas the subtitle row has no bottom padding.
    Row(
        modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.lang_us),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.secondary
        )

        // The 8dp horizontal padding separates the text from the icon and adds matching space
        // after it.
        Text(
            text = component.strings.partnershipTitle,
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(
                horizontal = 8.dp
            )
        )
    }
}

/*
 * Lays out one compact row for a rank: a 28dp icon tinted with the secondary colour, then the rank
 * title and the user rank. It reads the same UserRankData fields that RankCardBody shows in its
 * larger card.
 */
package app.ranks.compose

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
import theme.textPrimary
import arora.multiplatform.components.application.cabinet.components.ranks.UserRankData

@Composable
fun ColumnScope.RankHeaderContent(rank: UserRankData) {

    // Center arrangement only moves the children when the row gets more width than they need; the
    // 12dp padding surrounds all three.
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131230835),
            contentDescription = "",
            modifier = Modifier.size(28.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
        // Start 8dp separates the title from the icon and end 4dp from the user rank; both texts
        // share bodyMedium with Medium weight, so they read as one line.
        Text(
            text = rank.rankTitle,
            modifier = Modifier.padding(start = 8.dp, end = 4.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = rank.userRank,
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

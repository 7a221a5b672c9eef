/*
 * Draws the inside of a rank card from one UserRankData: the rank title and user rank stacked at
 * the top, a label with a forward arrow beneath them, and a secondary-coloured circle holding a
 * badge icon. A Box overlays the text column and the circle in one area, so the circle, declared
 * last, is drawn over the text where they meet. UserRanksScreen puts this body inside a 120dp
 * card.
 */
package app.ranks.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.textPrimary
import app.theme.textSecondary
import arora.multiplatform.components.application.cabinet.components.ranks.UserRankData
import pro.arora.mobile.multiplatform.R

@Composable
fun ColumnScope.RankCardBody(rank: UserRankData) {

    // Only start and top are padded here; the bottom gap comes from the inner column's own 12dp
    // bottom padding.
    Box(
        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, top = 12.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column {
                // The 2dp bottom padding is the only gap between the title and the user rank line
                // below it.
                Text(
                    text = rank.rankTitle,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The 8dp end padding keeps a long user rank off the right edge, since the outer
                // box pads only the start.
                Text(
                    text = rank.userRank,
                    modifier = Modifier.padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // spacedBy puts a fixed 6dp between the label and the arrow, whatever the row's width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The explicit SemiBold overrides the weight in the labelMedium style; the style's
                // other values still apply.
                Text(
                    text = rank.buttonLabel,
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.textSecondary,
                )
            }
        }
        // Decorative circle shifted partly outside the card bounds
        Box(
            modifier = Modifier
                .offset(x = 100.dp, y = 44.dp)
                .size(90.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondary),
        ) {
            // Worked numbers: the badge spans x 16–58dp and y 14–58dp inside the 90dp circle, so
            // it sits in the circle's upper-left part, the part nearest the card's content once
            // the circle is offset by (100, 44).
            Icon(
                painter = painterResource(R.drawable.ic_rank_badge),
                contentDescription = "",
                modifier = Modifier.padding(start = 16.dp, top = 14.dp).height(44.dp).width(42.dp),
                tint = MaterialTheme.colorScheme.onSecondary,
            )
        }
    }

}

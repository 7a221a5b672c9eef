/*
 * Draws one rank as a column: a row holding the rank dot between an optional leading and trailing
 * piece, then the rank's title and benchmark beneath it. Which pieces appear depends only on
 * whether the neighbour types passed by the caller are null. The first item is start-aligned and
 * the others centred. The benchmark text is formatted once per currentRank and reused across
 * recompositions.
 */
package app.rank

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ranks.details.RankType
import feature.application.localization.api.LocalizationProvider
import androidx.compose.runtime.remember
import org.koin.core.context.GlobalContext
import app.ranks.details.ReachedState
import app.ranks.details.TypedRank
import app.theme.textColor
import com.google.android.gms.internal.mlkit_vision_barcode.M
import com.google.android.gms.internal.mlkit_vision_barcode.g

@Composable
fun RankRow(
    previous: RankType?,
    next: RankType?,
    currentRank: TypedRank,
) {
    // With no previous rank the column hugs its start edge, so the first dot sits at the left of
    // the list; every later item centres its dot over its text.
    Column(horizontalAlignment = if (previous == null) Alignment.Start else Alignment.CenterHorizontally) {
        // Connector line, rank dot and connector to the next rank
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (previous != null) {
                // The leading piece takes the current rank's type, not the previous one, and is
                // left out for the first item.
                g(M(currentRank.type))
            }

            // A 14 dp circle filled with M of the current type; contentAlignment centres the
            // optional inner box within it.
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(M(currentRank.type)),
                contentAlignment = Alignment.Center
            ) {
                // The user's own rank gets a 6 dp surface-coloured centre inside the 14 dp dot, which
                // shows as a ring.
                if (currentRank.type is ReachedState) {
                    Box(
                        modifier = Modifier
                            .size(6.dp, 6.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface)
                    )
                }
            }

            // The trailing piece takes the next rank's type. For the last item a fixed 32 dp
            // spacer takes its place, keeping room to the right of the final dot.
            if (next != null) {
                g(M(next))
            } else {
                Spacer(modifier = Modifier.width(32.dp))
            }
        }

        // Title and benchmark sit 4 dp below the dot row, centred on each other.
        Column(
            modifier = Modifier.padding(top = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = currentRank.rank.title,
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                // The rank's threshold, its benchmark sum in the app's price format (a choice)
                text = remember(currentRank) {
                    GlobalContext.get().get<LocalizationProvider>().translations
                        .formatPriceSuffixed(currentRank.rank.benchmark.toDouble())
                },
                color = MaterialTheme.colorScheme.textColor.copy(alpha = 0.5f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

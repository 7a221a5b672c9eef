/*
 * Lays out the ranks side by side in one horizontally scrolling row, and hands each RankRow the
 * types of its neighbours so it can choose which pieces to draw around its dot.
 */
package app.rank

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ranks.details.TypedRank

@Composable
fun RankList(list: ArrayList<TypedRank>) {
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {
        list.forEachIndexed { index, item ->
            val previous = list.getOrNull(index - 1)?.type
            val next = list.getOrNull(index + 1)?.type

            RankRow(
                previous = previous,
                next = next,
                currentRank = item
            )
        }
    }
}

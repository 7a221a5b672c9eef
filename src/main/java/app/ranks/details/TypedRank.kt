package app.ranks.details

import app.ranking.Rank
import progress.ProgressState

/**
 * Rank with type and position on the ranks line of the details screen.
 */
data class TypedRank(
    val type: RankType,
    val position: ProgressState,
    val rank: Rank
)

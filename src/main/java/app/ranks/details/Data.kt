/*
 * RanksUiState variant holding the ranks line, the user's rank, two info strings and localization.
 */
package app.ranks.details

import app.ranking.Rank
import localization.RanksDetailsLocalization

data class Data(
    val ranksList: ArrayList<TypedRank>, val userRank: Rank,
    val rankInfo: String,
    val maxRankInfo: String,
    val localization: RanksDetailsLocalization
) : RanksUiState()

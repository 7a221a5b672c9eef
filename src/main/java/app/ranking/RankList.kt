package app.ranking

/** All rank levels as the ranks endpoint lists them. */
data class RankList(val ranks: List<Rank>)

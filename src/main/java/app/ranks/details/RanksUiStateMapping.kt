package app.ranks.details

import app.localization.Localization
import app.ranking.Rank
import mvi.store.user.userRanks.UserRankData
import mvi.store.user.userRanks.UserRankStore
import mvi.store.user.userRanks.Error as StoreError
import mvi.store.user.userRanks.GalvenorData as StoreGalvenorData

/**
 * Maps a user rank store state to what the rank details screen shows: the rank line with texts for
 * sums ([Data]), the level with its amounts ([GalvenorData]), an [Error], or [Loading] while the
 * store has no answer yet.
 */
internal fun toRanksUiState(state: UserRankStore.State, localization: Localization): RanksUiState =
    when (state) {
        is UserRankData -> {
            val strings = localization.ranksDetails
            Data(
                ranksList = toTypedRanks(state.ranks.filterIsInstance<Rank>(), state.userRank),
                userRank = state.userRank,
                // The sum of the user's orders fills the %PRICE marker, as the app's other texts
                // with amounts do.
                rankInfo = strings.happyOrders
                    .replace("%PRICE", localization.formatPriceSuffixed(state.userOrdersSum.toDouble())),
                maxRankInfo = strings.maxRankInfo,
                localization = strings,
            )
        }
        is StoreGalvenorData -> {
            val strings = localization.galvenorRanks
            // Amounts fill %PRICE and the quarter end (limitDate, "dd.MM") fills %DATE; a text is
            // left out when its transaction is missing (no next rank, or none for the user's rank).
            fun amountText(template: String, amount: Int) = template
                .replace("%PRICE", localization.formatPriceSuffixed(amount.toDouble()))
                .replace("%DATE", state.limitDate)
            GalvenorData(
                title = strings.title,
                currentLevelPrefix = strings.currentLevel,
                currentLevel = state.userRank.title,
                amountToObtain = state.nextRankTransactionRank?.let { amountText(strings.amountToObtain, it.amountToObtain) },
                amountToRetain = state.userTransactionRank?.let { amountText(strings.amountToRetain, it.amountToRetain) },
                aboutTitle = strings.aboutTitle,
                aboutMessage = strings.aboutMessage,
                aboutAdditional = strings.aboutAdditional,
                loyaltyLinkText = strings.loyaltyLinkText,
                loyaltyLink = strings.loyaltyLink,
                // The store's ranks carry no image.
                image = null,
            )
        }
        is StoreError -> Error(state.message)
        // PendingLoading and Loading
        else -> Loading
    }

/**
 * Ranks in the store's order (by rate): those before the user's rank are passed, the user's rank is
 * reached, the rest are unachieved; the first and last stand at the ends of the line.
 */
private fun toTypedRanks(ranks: List<Rank>, userRank: Rank): ArrayList<TypedRank> {
    val userIndex = ranks.indexOfFirst { it.id == userRank.id }
    return ranks.mapIndexedTo(ArrayList()) { index, rank ->
        TypedRank(
            type = when {
                index < userIndex -> PassedState.instance
                index == userIndex -> ReachedState.instance
                else -> UnachievedState.instance
            },
            position = when (index) {
                0 -> StartState.instance
                ranks.lastIndex -> EndState.instance
                else -> MiddleState.instance
            },
            rank = rank,
        )
    }
}

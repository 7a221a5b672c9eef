package arora.multiplatform.components.application.cabinet.components.ranks

/**
 * The ranks are loading; the component starts with it.
 */
data object UserRankLoading : UserRanksComponent.Model

/** The names the ranks screen gives to the models of this component. */
typealias RanksLoading = UserRankLoading

typealias RanksLoaded = UserRankData

typealias RanksError = UserRankError

/** The ranks card's name for the loading state: it keeps the card's place, empty. */
typealias RankEmpty = UserRankLoading

package app.ranks.details

/**
 * What the rank details screen shows: [Loading], the ranks ([Data], [GalvenorData]) or an [Error].
 */
sealed class RanksUiState

/**
 * Until the user rank store first answers.
 */
object Loading : RanksUiState()

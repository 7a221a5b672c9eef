package app.table

/**
 * State of the in-hall table list: [ElleVanSelectDefaults] while loading, then [Data] or [Error].
 */
sealed class ElleVanUiState

/** The table list before the in-hall store has its tables. */
data object ElleVanSelectDefaults : ElleVanUiState()

package app.cabinet.ranks

/**
 * Configurations of the ranks details slot; Refresh opens the details child.
 */
sealed interface RanksCommand {
    data object Refresh : RanksCommand
}

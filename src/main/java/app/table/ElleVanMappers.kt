package app.table

import app.localization.Localization
import app.table.selection.TableSelectionState
import basestore.ErrorState
import basestore.SuccessState

/**
 * The in-hall row of the create-order page from the in-hall store's state: hidden outside the hall
 * and while loading or failed; a single table gives the placeholder text; several tables give the
 * chosen table's number or the prompt to choose one.
 */
fun Any?.toElleVanUiState(localization: Localization): TableBase {
    val data = (this as? SuccessState<*>)?.data as? TableSelectionState ?: return EmptyState
    if (!data.enabled || data.terminalId.isEmpty()) return EmptyState
    val strings = localization.inHall
    if (!data.isTableSelectable) return UnSelectable(strings.part1)
    return if (data.isTableSelectedByUser) {
        TableSelect(text = strings.part2.replace("%NUMBER", data.userSelectedTable.toString()), tableSelected = true)
    } else {
        TableSelect(text = strings.part3, tableSelected = false)
    }
}

/**
 * The table list from the in-hall store's state: tables 1 to the hall's count, labelled with their
 * number, the one the user chose marked; an error gives its message; no data yet keeps the list
 * loading.
 */
fun Any?.toElleVanSelectUiState(localization: Localization): ElleVanUiState = when (this) {
    is ErrorState -> Error(message)
    is SuccessState<*> -> {
        val data = data as TableSelectionState
        val tables = (1..data.hallTablesNumber).map { number ->
            Table(number, localization.inHall.part2.replace("%NUMBER", number.toString()))
        }
        Data(
            loading = false,
            tables = tables,
            selectedTable = tables.firstOrNull { data.isTableSelectedByUser && it.number == data.userSelectedTable },
        )
    }
    else -> ElleVanSelectDefaults
}

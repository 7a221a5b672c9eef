/*
 * Immutable snapshot of table selection that TableStateCollector publishes. The defaults mean
 * disabled, with no table chosen. toString prints these fields under the prefix Data instead of
 * the class name.
 */
package app.table.selection

data class TableSelectionState(
    val terminalId: String = "",
    val enabled: Boolean = false,
    val isTableSelectable: Boolean = false,
    val activeTable: Int? = null,
    val hallTablesNumber: Int = 0,
    val userSelectedTable: Int = 0,
    val isTableSelectedByUser: Boolean = false,
) {
    override fun toString(): String =
        "Data(terminalId=$terminalId, enabled=$enabled, isTableSelectable=$isTableSelectable, activeTable=$activeTable, " +
            "hallTablesNumber=$hallTablesNumber, userSelectedTable=$userSelectedTable, isTableSelectedByUser=$isTableSelectedByUser)"
}

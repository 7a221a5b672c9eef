package app.table

/**
 * Data state containing the loaded table data.
 * 
 * **Properties**:
 * - `loading`: Indicates if data is being loaded
 * - `tables`: List of the tables
 * - `selectedTable`: Currently selected table (null if none)
 */
data class Data(
    val loading: Boolean,
    val tables: List<Table>,
    val selectedTable: Table?
) : ElleVanUiState()

/*
 * Table state holding text, a selected flag and loading, false by default.
 */
package app.table

data class TableSelect(
    val loading: Boolean = false,
    val text: String,
    val tableSelected: Boolean,
): TableBase()

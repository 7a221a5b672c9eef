/*
 * A TableBase case that carries only a label string.
 */
package app.table

data class UnSelectable(val label: String): TableBase()

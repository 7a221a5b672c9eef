/*
 * Politics tab: a named list of cabinet UI blocks, handed to ItemEntry.
 */
package app.legalinfo.state

import app.cabinet2.CabinetUi

data class PoliticsTab(
    val politics: List<CabinetUi>,
    val name: String,
) : ItemEntry(politics) {

    override fun toString(): String = "Politics(politics=$politics, name=$name)"
}

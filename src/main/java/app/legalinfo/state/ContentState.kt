/*
 * Loaded legal-information state: the tab list, the tab being shown, and one flag per payment-card
 * logo for the footer; toString labels it Data(...).
 */
package app.legalinfo.state

data class ContentState(
    val tabs: List<ItemEntry>,
    val activeTab: ItemEntry,
    val footerPayShowJcb: Boolean,
    val footerPayShowMasterCard: Boolean,
    val footerPayShowVisa: Boolean,
    val footerPayShowMaestro: Boolean,
    val footerPayShowMir: Boolean
) : LegalInfoState() {

    override fun toString(): String =
        "Data(tabs=$tabs, activeTab=$activeTab, footerPayShowJcb=$footerPayShowJcb, " +
            "footerPayShowMasterCard=$footerPayShowMasterCard, footerPayShowVisa=$footerPayShowVisa, " +
            "footerPayShowMaestro=$footerPayShowMaestro, footerPayShowMir=$footerPayShowMir)"
}

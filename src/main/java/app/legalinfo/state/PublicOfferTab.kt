/*
 * Public offer tab: a named list of cabinet UI blocks, handed to ItemEntry.
 */
package app.legalinfo.state

import app.cabinet2.CabinetUi

data class PublicOfferTab(
    val publicOffer: List<CabinetUi>,
    val name: String,
) : ItemEntry(publicOffer) {

    override fun toString(): String = "PublicOffer(publicOffer=$publicOffer, name=$name)"
}

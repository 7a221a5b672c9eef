/*
 * Payment tab: a named list of cabinet UI blocks, passed up to ItemEntry.
 */
package app.legalinfo.state

import app.cabinet2.CabinetUi

data class PaymentTab(
    val payment: List<CabinetUi>,
    val name: String,
) : ItemEntry(payment) {

    override fun toString(): String = "Payment(payment=$payment, name=$name)"
}

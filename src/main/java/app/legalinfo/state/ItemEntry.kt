package app.legalinfo.state

import app.cabinet2.CabinetUi

/**
 * One legal information tab ([PaymentTab], [PoliticsTab], [PublicOfferTab]) with the blocks it shows.
 */
sealed class ItemEntry(val blocks: List<CabinetUi>)

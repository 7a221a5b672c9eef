package app.legalinfo.state

import app.cabinet2.CabinetUi
import app.legal.Content
import app.legal.InfoBlock
import app.legal.LegalInformation
import app.legal.TitledContent
import localization.LegalInformationLocalization
import mvi.store.user.cabinet.legalInformation.LegalInformationError
import mvi.store.user.cabinet.legalInformation.LegalInformationStore

/**
 * The legal store's states that carry no texts: a failed load shows its message, any other
 * (initial, loading) the loading state.
 */
internal fun LegalInformationStore.State.toLegalInfoState(): LegalInfoState = when (this) {
    is LegalInformationError -> ErrorState(message)
    else -> LoadingState
}

/**
 * The loaded legal texts as the screen's tabs, in the order of the localization's tab names:
 * public offer, payment conditions, privacy policy. The additional pieces have no tab.
 */
internal fun LegalInformation.toLegalTabs(texts: LegalInformationLocalization): List<ItemEntry> = listOf(
    // The seller's requisites close the public offer, as label and value rows (a choice no file gives).
    PublicOfferTab(offer.toBlocks() + requisites.filterIsInstance<TitledContent>().map { RowBlock(it.title, it.content) }, texts.publicOffer),
    PaymentTab(paymentRules.toBlocks(), texts.paymentConditions),
    PoliticsTab(personalData.toBlocks(), texts.privacyPolicy),
)

// The block's title, then each piece in its order, drawn by its type.
private fun InfoBlock.toBlocks(): List<CabinetUi> =
    listOf(TextBlock(Heading, title)) + content.map { TextBlock(it.kind(), it.content) }

// The piece types the server names (a choice: only "text" is seen; titles and bold pieces stand out).
private fun Content.kind() = when (type) {
    "title", "header" -> Heading
    "bold", "highlight" -> Highlight
    else -> Subheading
}

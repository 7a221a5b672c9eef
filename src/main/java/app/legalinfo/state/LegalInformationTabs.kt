package app.legalinfo.state

import app.legal.Content
import app.legal.InfoBlock
import app.legal.LegalInformation
import app.legal.TitledContent
import app.ui.card.ComposeCard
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
 * The loaded legal texts as the screen's tabs, in the order of the legal documents' codes
 * (public offer 0, payment conditions 1, privacy policy 2). The additional pieces have no tab.
 */
internal fun LegalInformation.toLegalTabs(texts: LegalInformationLocalization): List<ItemEntry> = listOf(
    PublicOfferTab(listOf(offer.toTextSection()), texts.publicOffer),
    PaymentTab(
        listOfNotNull(
            TextRowsBlock(listOf(TextBlock(Title, paymentRules.title)) + paymentRules.content.map { TextBlock(it.paymentKind(), it.content) }),
            // The seller's requisites, one card of label and value rows (a choice: the payment tab draws row cards).
            requisites.filterIsInstance<TitledContent>().map { RowBlock(it.title, it.content) }
                .takeIf { it.isNotEmpty() }?.let { RulesBlock(listOf(it)) },
        ),
        texts.paymentConditions,
    ),
    PoliticsTab(listOf(personalData.toTextSection()), texts.privacyPolicy),
)

// The block's title, then each piece in its order, drawn by its type.
private fun InfoBlock.toTextSection() =
    TextSection(listOf(TextBlock(Heading, title)) + content.map { TextBlock(it.sectionKind(), it.content) })

// The piece types the server names (a choice: only "text" is seen; titles and bold pieces stand out).
private fun Content.sectionKind(): ComposeCard = when (type) {
    "title", "header" -> Heading
    "bold", "highlight" -> Highlight
    else -> Subheading
}

private fun Content.paymentKind(): ComposeCard = when (type) {
    "title", "header" -> Title
    "placeholder" -> Placeholder
    else -> DefaultPrimary
}

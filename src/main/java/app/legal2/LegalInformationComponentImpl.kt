/*
 * Builds the legal-information screen: on construction it fills a state holder with three sections
 * and reads the title from the localization, which is not kept afterwards; selecting a section
 * sends NavigationHub an OpenDocumentCommand with that section's code.
 */
package app.legal2

import arora.multiplatform.components.application.cabinet.components.legalInformation.LegalInformationComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OpenDocumentCommand
import data.store.StateHolder
import localization.LegalInformationLocalization
import data.store.mutableStateHolder
import com.arkivanov.decompose.ComponentContext

/**
 * Компонент юридической информации,
 * в котором происходит подготовка всех данных и их выдача
 */
class LegalInformationComponentImpl(
    componentContext: ComponentContext,
    localization: LegalInformationLocalization,
) : LegalInformationComponent, ComponentContext by componentContext {

    override fun openSection(section: LegalDocument) {
        // All three branches send the same command; because this when is a statement with no else,
        // a section of any other type opens nothing.
        when (section) {
            is PublicOffer -> NavigationHub.navigate(OpenDocumentCommand(section.code))
            is PaymentConditions -> NavigationHub.navigate(OpenDocumentCommand(section.code))
            is PrivacyPolicy -> NavigationHub.navigate(OpenDocumentCommand(section.code))
        }
    }

    override fun getTitle(): String = title

    override fun getState(): StateHolder<ScreenState> = state
    /**
     * Sections appear in the order offer, payment conditions, privacy policy, and each holds only
     * its localized text.
     */
    private val state: StateHolder<ScreenState> = mutableStateHolder(
        ScreenState(
            sections =
            listOf(
                PublicOffer(localization = localization.publicOffer),
                PaymentConditions(localization = localization.paymentConditions),
                PrivacyPolicy(localization = localization.privacyPolicy),
            ),
        ),
    )
    private val title: String = localization.sectionTitle

}

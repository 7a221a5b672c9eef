/*
 * Contract for a legal document details screen; going back is its one action.
 */
package arora.multiplatform.components.application.cabinet.components.legalInformation.details

interface LegalInformationDetailsComponent {

    fun goBack()
}

/*
 * Store state holding loaded legal information; its toString prints it under the name Data.
 */
package mvi.store.user.cabinet.legalInformation

import app.legal.LegalInformation

data class LegalInformationData(
    val legalInformation: LegalInformation
): LegalInformationStore.State {
    override fun toString(): String = "Data(legalInformation=$legalInformation)"
}

/*
 * Wraps one suspend call that fetches legal information through the store's repository.
 */
package app.cabinet.legalinfo

import mvi.store.user.cabinet.legalInformation.LegalInformationStoreImpl

class LoadLegalInformationCoroutine(private val store: LegalInformationStoreImpl) {
    suspend fun load() = store.legalInformationRepository.getLegalInformation()
}

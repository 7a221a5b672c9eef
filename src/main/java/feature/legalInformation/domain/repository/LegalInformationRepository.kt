package feature.legalInformation.domain.repository

interface LegalInformationRepository {
    /**
     * Returns Unit; the call hands no legal information back to the caller.
     */
    suspend fun getLegalInformation()
}

package feature.legalInformation.domain.repository

import app.legal.LegalInformation
import result.ApiResult

interface LegalInformationRepository {
    /**
     * The legal texts, or the error of the load.
     */
    suspend fun getLegalInformation(): ApiResult<LegalInformation>
}

package app.prirefen

import core.network.model.ServerResponse
import feature.legalInformation.data.repository.LegalInformationRepositoryImpl
import legalinformation.LegalInformationDto
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

internal class PrireFenLoader(
    private val source: LegalInformationRepositoryImpl,
) {
    /**
     * Transport errors pass through unchanged; a successful response is unwrapped from its server
     * envelope; an empty answer is an error.
     */
    suspend fun load(): ApiResult<LegalInformationDto> =
        when (
            val result = source.apiService.get(
                "api/json/getstatictexts",
                ServerResponse.serializer(LegalInformationDto.serializer()),
                mapOf("isMobileApp" to "true"),
            )
        ) {
            is ErrorResult -> result
            is SuccessResult -> result.data.toResult { it }
        }
}

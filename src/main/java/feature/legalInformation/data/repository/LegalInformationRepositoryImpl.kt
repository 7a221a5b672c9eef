/*
 * Loads the legal information through PrireFenLoader, which is handed this repository as its
 * source. An error passes through unchanged, and a success's DTO is rebuilt as the domain model,
 * with requisites turned into title and content pairs.
 */
package feature.legalInformation.data.repository

import app.legal.LegalInformation
import app.legal.TitledContent
import app.prirefen.PrireFenLoader
import core.network.api.ApiService
import feature.legalInformation.domain.repository.LegalInformationRepository
import legalinformation.LegalInformationDto
import legalmapper.toDomainCart
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

/**
 * Loads the legal texts (offer, payment rules, personal data, requisites) through [PrireFenLoader]
 * and maps them to the domain model.
 */
class LegalInformationRepositoryImpl(
    val apiService: ApiService
) : LegalInformationRepository {

    /**
     * The when covers only ErrorResult and SuccessResult. An error is returned as the same object,
     * so only the data of a success is mapped.
     */
    override suspend fun getLegalInformation(): ApiResult<LegalInformation> =
        when (val result = PrireFenLoader(this).load()) {
            is ErrorResult -> result
            is SuccessResult -> SuccessResult(result.data.toDomain())
        }

    /**
     * Arguments follow the LegalInformation constructor's order: additional texts, payment rules,
     * offer, requisites, then personal data.
     */
    private fun LegalInformationDto.toDomain() = LegalInformation(
        ArrayList(additional.map { it.toDomainCart() }),
        paymentRules.toDomainCart(),
        offer.toDomainCart(),
        ArrayList(requisites.map { TitledContent(content = it.content, title = it.title) }),
        personalData.toDomainCart()
    )
}

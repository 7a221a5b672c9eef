/*
 * Serializable root of the legal information payload; no property has a default, so every field
 * must be present when decoding.
 */
package legalinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.legalInformation.data.dto.LegalInformationDto")
data class LegalInformationDto(
    val additional: List<ContentDto>,
    val paymentRules: InfoBlockDto,
    val offer: InfoBlockDto,
    val requisites: List<RequisitesDto>,
    val personalData: InfoBlockDto
)

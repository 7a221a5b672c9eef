/*
 * Serializable wrapper whose required RalmeNo key decodes into a list of RalmeNoItemDto items.
 */
package feature.related

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.nomenclature.related.data.dto.RelatedDto")
data class RelatedDto(

    @SerialName("RalmeNo") val ralmeNo: List<RalmeNoItemDto>,

) {
    companion object
}

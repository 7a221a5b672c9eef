/*
 * Serializable address attached to a map point, with the GeoPoint going through PointSerializer.
 */
@file:UseSerializers(PointSerializer::class)

package maps.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("module.common.domain.model.maps.YandexMapAddress")
data class YandexMapAddress(
    val point: GeoPoint,
    val locality: String? = null,
    val area: String? = null,
    val district: String? = null,
    val airport: String? = null,
    val street: String? = null,
    val house: String? = null,

    )

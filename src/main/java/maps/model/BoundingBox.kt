/*
 * Describes a serializable map rectangle by its bottom-left and top-right GeoPoint corners, each
 * encoded through PointSerializer.
 */
@file:UseSerializers(PointSerializer::class)

package maps.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("module.common.domain.model.maps.BoundingBox")
data class BoundingBox(
    val bottomLeft: GeoPoint,
    val topRight: GeoPoint
)

@file:OptIn(InternalSerializationApi::class)

package app.restaurant2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The map rectangle of the address select, by its bottom-right and top-left corners in degrees. */
@Serializable(with = AddressSelectMapBoundDtoSerializer::class)
data class AddressSelectMapBoundDto(
    val bottomRightLat: Double,
    val bottomRightLng: Double,
    val topLeftLat: Double,
    val topLeftLng: Double,
) {
    /** The decoder's constructor: all four coordinates are required. */
    constructor(seen: Int, bottomRightLat: Double, bottomRightLng: Double, topLeftLat: Double, topLeftLng: Double) : this(
        checkSeen(seen, bottomRightLat),
        bottomRightLng,
        topLeftLat,
        topLeftLng,
    )

    companion object {
        private fun checkSeen(seen: Int, bottomRightLat: Double): Double {
            if (15 != (seen and 0xf)) throwMissingFieldException(seen, 15, AddressSelectMapBoundDtoSerializer.descriptor)
            return bottomRightLat
        }
    }
}

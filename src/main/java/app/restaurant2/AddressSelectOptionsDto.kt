/*
 * Holds five required address-select settings, and gives AddressSelectOptionsDtoSerializer a
 * constructor that takes a presence mask and a nullable map bound and rejects the input unless all
 * five elements were decoded.
 */
@file:OptIn(InternalSerializationApi::class)

package app.restaurant2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AddressSelectOptionsDtoSerializer::class)
data class AddressSelectOptionsDto(
    val addressMustBeSelectedAtEntrance: Boolean,
    val addressMustBeSelectedBeforeProductAdded: Boolean,
    val addressSelectMapBound: AddressSelectMapBoundDto,
    val showAddressSelectAtEntrance: Boolean,
    val showAddressSelectBeforeProductAdded: Boolean,
) {
    constructor(
        seen: Int,
        addressMustBeSelectedAtEntrance: Boolean,
        addressMustBeSelectedBeforeProductAdded: Boolean,
        addressSelectMapBound: AddressSelectMapBoundDto?,
        showAddressSelectAtEntrance: Boolean,
        showAddressSelectBeforeProductAdded: Boolean,
    ) : this(
        addressMustBeSelectedAtEntrance,
        addressMustBeSelectedBeforeProductAdded,
        checkSeen(seen, addressSelectMapBound),
        showAddressSelectAtEntrance,
        showAddressSelectBeforeProductAdded,
    )

    companion object {
        // Runs before the primary constructor; 0x1f is the five low bits, so a mask of 27 (bit 2,
        // the map bound, missing) fails the test and throws with the serializer's descriptor.
        private fun checkSeen(seen: Int, addressSelectMapBound: AddressSelectMapBoundDto?): AddressSelectMapBoundDto {
            // all five fields are required
            if (31 != (seen and 0x1f)) {
                throwMissingFieldException(seen, 31, AddressSelectOptionsDtoSerializer.descriptor)
            }
            // The !! is reached only when bit 2 is set.
            return addressSelectMapBound!!
        }
    }
}

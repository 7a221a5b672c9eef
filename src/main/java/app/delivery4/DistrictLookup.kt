/*
 * Picks the district that serves a map address by testing its point against each delivery target's
 * district polygons through isPointInside; targets are tried in list order and the first match
 * wins.
 */
package app.delivery4

import address.MapAddress
import app.address.selector.isPointInside
import app.restaurant.model.DeliveryTarget
import app.restaurant.model.District

// First active district whose outer polygon contains the address and whose inner polygon, if any, does not.
fun findDistrictForAddress(
    districts: ArrayList<DeliveryTarget>,
    deliveryAddress: MapAddress
): District? {
    // Null when no target has a matching district; a match in an earlier target hides any in later
    // ones.
    return districts.firstNotNullOfOrNull { deliveryTarget ->
        deliveryTarget.districts.values.filter { district ->
            val isActive = district.active
            // A district without polygon configuration never matches, whatever its active flag
            // says.
            val polygonConfiguration = district.polygonConfiguration ?: return@filter false
            isActive && isPointInside(
                deliveryAddress.point,
                polygonConfiguration.outerCoordinates
            ) &&
                    (polygonConfiguration.innerCoordinates?.let { innerCoordinates ->
                        !isPointInside(
                            deliveryAddress.point,
                            innerCoordinates
                        )
                    } ?: true)
        }.getOrNull(0)
    }
}

/*
 * Terminal data for the pickup list, in which id, address and map point are required and every
 * other display field may be null.
 */
package order.pickup.selector

import maps.model.GeoPoint

data class Terminal(
    val id: String,
    val address: String,
    val description: String?,
    val image: String? = null,
    val openStatus: String? = null,
    val workTime: String? = null,
    val phone: String? = null,
    val point: GeoPoint
)

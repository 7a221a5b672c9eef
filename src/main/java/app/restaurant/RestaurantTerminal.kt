/*
 * Holds one restaurant terminal's identity, location and availability flags, plus separate
 * OrderTypeSettings for self-service and in-hall orders. As a data class, it compares and copies
 * by all of its fields.
 */
package app.restaurant

import app.order.settings.OrderTypeSettings

data class RestaurantTerminal(
    val id: String,
    val departmentId: String,
    val name: String,
    val city: String,
    val address: String,
    val active: Boolean,
    val weight: Int,
    val payTypeSort: ArrayList<Any?>,
    val selfServiceSetting: OrderTypeSettings,
    val inHallSetting: OrderTypeSettings,
    val latitude: Double,
    val longitude: Double,
    val canOrderSelfService: Boolean,
    val temporarilyUnavailableForDelivery: Boolean,
    val temporarilyUnavailableForSelfService: Boolean,
    val isTemporarilyNonActive: Boolean
)

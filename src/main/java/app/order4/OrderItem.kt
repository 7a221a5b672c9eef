/*
 * Display model for one order row, with text already formatted for the UI.
 */
package app.order4

import orderstatus.BadgeStatus

/**
 * The nullable fields (address, points and rating) may be absent for an order.
 */
data class OrderItem(
    val id: String,
    val orderNumber: String,
    val dateAndTime: String,
    val statusTitle: String,
    val statusColor: BadgeStatus,
    val destination: String,
    val address: String?,

    val images: ArrayList<String>,

    val orderPrice: String,
    val pointsToAwarded: String?,
    val pointsToWrittenOff: String?,

    val rating: String?,
    val isOrderCompleted: Boolean
)

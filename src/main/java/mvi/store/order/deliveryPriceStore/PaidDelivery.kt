/*
 * Delivery-price state carrying the charged price and two optional free-delivery amounts.
 */
package mvi.store.order.deliveryPriceStore

data class PaidDelivery(
    val deliveryPrice: Double,
    val needToFreeDelivery: Double?,
    val freeDeliveryFrom: Double?
): DeliveryPriceStore.State

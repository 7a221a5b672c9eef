package app.delivery2

import arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails.DistrictDeliveryInfoComponent

/**
 * The district delivery details opened from the delivery price section.
 */
data class InfoDeliveryPriceSlot(
    val component: DistrictDeliveryInfoComponent,
)

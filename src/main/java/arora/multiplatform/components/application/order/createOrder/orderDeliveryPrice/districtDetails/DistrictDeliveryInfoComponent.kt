/*
 * District delivery details panel exposing a BirthdayField Value as state, with an onClose
 * callback.
 */
package arora.multiplatform.components.application.order.createOrder.orderDeliveryPrice.districtDetails

import com.arkivanov.decompose.value.Value
import order.BirthdayField

interface DistrictDeliveryInfoComponent {
    val state: Value<BirthdayField>

    fun onClose()
}

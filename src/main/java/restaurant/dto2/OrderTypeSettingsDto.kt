package restaurant.dto2

import ee.MissingFieldHelper

import kotlinx.serialization.Serializable

/**
 * Settings of one order type (delivery, self service, in hall) of a terminal. Built only through
 * OrderTypeSettingsDtoSerializer, which passes a seen bitmask as the first constructor argument;
 * all twelve elements are required.
 */
@Serializable(with = OrderTypeSettingsDtoSerializer::class)
class OrderTypeSettingsDto(
    seen: Int,
    @JvmField val daysCanOrder: Int,
    @JvmField val hallTablesNumber: Int,
    @JvmField val maxDeferredOrderTimeInterval: Int,
    @JvmField val minDeferredOrderTimeInterval: Int,
    @JvmField val applePayEnabled: Boolean,
    @JvmField val asSoonAsPossibleEnabled: Boolean,
    @JvmField val bankCardPayEnabled: Boolean,
    @JvmField val cashPayEnabled: Boolean,
    @JvmField val deliveryToTimeEnabled: Boolean,
    @JvmField val googlePayEnabled: Boolean,
    @JvmField val onlinePayEnabled: Boolean,
    @JvmField val qrPayEnabled: Boolean,
) {
    init {
        if (4095 != (seen and 4095)) {
            MissingFieldHelper.throwMissingFieldException(seen, 4095, OrderTypeSettingsDtoSerializer.descriptor)
        }
    }

    companion object
}

package app.packages

import app.model.dto.OrderTypeSettingDto
import app.order.settings.OrderTypeSettings

/** The terminal's settings for one kind of order, as the server sent them. */
fun OrderTypeSettingDto.toSetting(): OrderTypeSettings = OrderTypeSettings(
    applePayEnabled,
    asSoonAsPosibleEnabled,
    bankCardPayEnabled,
    cashPayEnabled,
    daysCanOrder,
    deliveryToTimeEnabled,
    googlePayEnabled,
    hallTablesNumber,
    maxDefferedOrderTimeInterval,
    minDefferedOrderTimeInterval,
    onlinePayEnabled,
    qrPayEnabled,
)

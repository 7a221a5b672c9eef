package app.packages

import app.model.dto.OrderTypeSettingDto
import setting.ServiceSetting

/** The terminal's setting for one kind of order, as the server sent it. */
fun OrderTypeSettingDto.toSetting(): ServiceSetting = ServiceSetting(
    daysCanOrder = daysCanOrder,
    minDefferedOrderTimeInterval = minDefferedOrderTimeInterval,
    maxDefferedOrderTimeInterval = maxDefferedOrderTimeInterval,
    hallTablesNumber = hallTablesNumber,
    cashPayEnabled = cashPayEnabled,
    onlinePayEnabled = onlinePayEnabled,
    bankCardPayEnabled = bankCardPayEnabled,
    googlePayEnabled = googlePayEnabled,
    applePayEnabled = applePayEnabled,
    qrPayEnabled = qrPayEnabled,
    asSoonAsPosibleEnabled = asSoonAsPosibleEnabled,
    deliveryToTimeEnabled = deliveryToTimeEnabled,
)

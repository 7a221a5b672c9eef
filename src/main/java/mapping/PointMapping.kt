package mapping

import com.yandex.mapkit.geometry.Point
import maps.model.GeoPoint

/** The map SDK's point for a GeoPoint. */
fun GeoPoint.toPoint(): Point = Point(latitude, longitude)

/** The terminal's order type settings as the model holds them. */
fun restaurant.dto2.OrderTypeSettingsDto.toModel(): app.order.settings.OrderTypeSettings = app.order.settings.OrderTypeSettings(
    applePayEnabled, asSoonAsPossibleEnabled, bankCardPayEnabled, cashPayEnabled, daysCanOrder, deliveryToTimeEnabled,
    googlePayEnabled, hallTablesNumber, maxDeferredOrderTimeInterval, minDeferredOrderTimeInterval, onlinePayEnabled, qrPayEnabled
)

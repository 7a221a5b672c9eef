package setting

/**
 * What a terminal offers for one kind of order (pickup or in the hall): the payment ways, the
 * ordering times and, in the hall, the number of tables.
 */
data class ServiceSetting(
    val daysCanOrder: Int,
    val minDefferedOrderTimeInterval: Int,
    val maxDefferedOrderTimeInterval: Int,
    val hallTablesNumber: Int,
    val cashPayEnabled: Boolean,
    val onlinePayEnabled: Boolean,
    val bankCardPayEnabled: Boolean,
    val googlePayEnabled: Boolean,
    val applePayEnabled: Boolean,
    val qrPayEnabled: Boolean,
    val asSoonAsPosibleEnabled: Boolean,
    val deliveryToTimeEnabled: Boolean,
)

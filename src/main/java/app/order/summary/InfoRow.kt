package app.order.summary

/**
 * Display row of the order summary; tooltip is optional and type defaults to DEFAULT.
 */
data class InfoRow(
    val label: String,
    val value: String,
    val tooltip: String? = null,
    val type: DeliveryAreaDtoCompanion =
        DeliveryAreaDtoCompanion.DEFAULT
)

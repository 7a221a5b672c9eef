package app.packages

import java.text.DecimalFormat

/**
 * Renders [value] with [formatter], a DecimalFormat pattern such as "#,##0.##" (the localization's
 * priceNumberFormat), in the device locale's symbols.
 */
fun formatNumber(value: Double, formatter: String): String = DecimalFormat(formatter).format(value)

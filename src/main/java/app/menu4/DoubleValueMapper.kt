/*
 * Turns a Double into a String by delegating to the localization's suffixed price formatting.
 */
package app.menu4

import app.localization.Localization

class DoubleValueMapper(
    private val localization: Localization,
) : (Double) -> String {
    override fun invoke(value: Double): String {
        return localization.formatPriceSuffixed(value)
    }
}

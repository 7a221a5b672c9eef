/*
 * Same conversion as DoubleValueMapper: delegates to the localization's suffixed price formatting.
 */
package app.menu4

import app.localization.Localization

class DoubleValueMapperAlt(
    private val localization: Localization,
) : (Double) -> String {
    override fun invoke(value: Double): String {
        return localization.formatPriceSuffixed(value)
    }
}

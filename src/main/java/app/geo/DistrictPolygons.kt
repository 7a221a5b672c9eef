package app.geo

import app.restaurant.model.District
import restaurant.dto2.PriceRuleDto
import java.text.NumberFormat
import java.util.Locale

/**
 * The district as a map polygon: its rings and colours, its title, its price rules (order sum from,
 * delivery price; ordered by the sum from, a choice no file gives) and its minimum order sum, the
 * sums written with [locale]'s number format.
 * Null for an inactive district or one without a polygon, which no address can fall into
 * (as in findDistrictForAddress).
 */
fun District.toPolygon2(locale: Locale): Polygon2? {
    val configuration = polygonConfiguration ?: return null
    if (!active || configuration.outerCoordinates.isEmpty()) return null
    val format = NumberFormat.getNumberInstance(locale)
    return Polygon2(
        districtId = id,
        outerCoordinates = configuration.outerCoordinates,
        innerCoordinates = configuration.innerCoordinates ?: emptyList(),
        strokeColor = configuration.strokeColor,
        fillColor = configuration.fillColor,
        title = title,
        priceRules = priceRules.filterIsInstance<PriceRuleDto>()
            .sortedBy { it.sumFrom }
            .mapTo(ArrayList()) { rule ->
                Rule(description = format.format(rule.sumFrom), deliveryPrice = format.format(rule.deliveryPrice))
            },
        minOrderSum = format.format(deliverySum),
    )
}

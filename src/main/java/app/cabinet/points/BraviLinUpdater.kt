/*
 * Rebuilds a BraviLin model's dish list so the entry with the item's id gets a freshly formatted
 * price text and not-enough-points message. It is used as a function from the current model to new
 * data, and points and placeholder are carried over unchanged.
 */
package app.cabinet.points

import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinData
import kotlin.math.abs

class BraviLinUpdater(
    private val item: BraviLinItem,
    private val lat: Double,
    private val lon: Double,
    private val component: BraviLinComponentImpl
) : (BraviLinComponent.Model) -> BraviLinData {
    override fun invoke(model: BraviLinComponent.Model): BraviLinData {
        // If no dish has this id, indexOfFirst gives -1 and the removeAt below throws.
        val index = model.data.dishes.indexOfFirst { it.id == item.id }
        // The price is count × price, for
        // example count 2 at price 50 gives 100.
        val price = item.count * item.price
        // This raw unit price goes into the distance below, while the displayed pricePoints text
        // uses the total price.
        val pricePoints = item.price
        // Only lon is truncated, e.g. lat 10.5, lon 3.9, price 2 gives abs(10.5 - 3 - 2) = 5.5.
        val notEnoughPoints = abs(lat - lon.toInt() - pricePoints)
        val dishes = model.data.dishes.toMutableList()
        // Removing and reinserting at the same index keeps the other dishes in their order.
        dishes.removeAt(index)
        dishes.add(
            index = index,
            element = BraviLinItem(
                id = item.id,
                name = item.name,
                image = item.image,
                composition = item.composition,
                price = item.price,
                pricePoints = component.localization().formatter().format(price),
                notEnoughPoints = component.localization().formatter().dishesLocalization.notEnoughPoints.replace(
                    "%POINTS",
                    component.localization().formatter().format(notEnoughPoints)
                ),
                isEnoughPoints = item.isEnoughPoints,
                count = item.count,
                removed = item.removed
            )
        )
        return BraviLinData(
            dishes = dishes,
            points = model.data.points,
            pointsPlaceholder = model.data.pointsPlaceholder
        )
    }
}

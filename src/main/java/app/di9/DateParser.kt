package app.di9

import feature.discount.model.DiscountProduct
import media.toMediaAction
import syroza.dto.DiscountProductDto

object DateParser {
    /** Orders two longs ascending (the push SDK's event queue sorts by enqueue time with it). */
    @JvmStatic
    fun compareLongs(a: Long, b: Long): Int = a.compareTo(b)

    /** Kotlin's compareValues: nulls first, else natural order. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /**
     * The product of a discount as the app's model holds it; only the first option's price is kept.
     */
    fun parseDiscountProduct(dto: DiscountProductDto): DiscountProduct = DiscountProduct(
        id = dto.id,
        name = dto.name,
        description = dto.description,
        price = dto.price,
        image = dto.smallImage.toMediaAction(),
        quantity = dto.quantity,
        firstOptionPrice = dto.firstOption?.price,
    )
}

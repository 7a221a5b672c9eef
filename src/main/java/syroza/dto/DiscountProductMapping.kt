package syroza.dto

import feature.discount.model.DiscountProduct
import media.toMediaAction

/**
 * The product of a discount as the app's model holds it; only the first option's price is kept.
 */
fun DiscountProductDto.toDiscountProduct(): DiscountProduct = DiscountProduct(
    id = id,
    name = name,
    description = description,
    price = price,
    image = smallImage.toMediaAction(),
    quantity = quantity,
    firstOptionPrice = firstOption?.price,
)

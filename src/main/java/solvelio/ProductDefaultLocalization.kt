/*
 * Serializable localized strings for the default product view: cart, ingredient, modifier, timer,
 * stop-list and set-pricing labels.
 */
package solvelio

import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires all fourteen keys when decoding.
 */
@Serializable
data class ProductDefaultLocalization(

    val addToCartButton: String,

    val removeIngredients: String,

    val addIngredients: String,

    val addModifierButton: String,

    val addToCart: String,

    val cost: String,

    val timerLabel: String,

    val removableIngredientsLabel: String,

    val inStopListLabel: String,

    val setProductsTitle: String,

    val setButtonLabel: String,

    val allPriceWithoutSetLabel: String,

    val economyLabel: String,

    val syroZaInfoMessage: String

)

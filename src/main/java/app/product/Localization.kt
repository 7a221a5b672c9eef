/*
 * Pairs the product screen's default and macros translations, which the details component copies
 * into its screen state.
 */
package app.product

import solvelio.ProductDefaultLocalization
import solvelio.ProductMacrosLocalization

data class Localization(
    val productDefault: ProductDefaultLocalization,
    val productMacros: ProductMacrosLocalization
)

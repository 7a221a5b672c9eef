/*
 * Pairs the order form settings with the order completion settings.
 */
package configuration

data class OrderConfiguration(
    val form: OrderFormConfiguration,
    val complete: OrderCompleteConfiguration
)

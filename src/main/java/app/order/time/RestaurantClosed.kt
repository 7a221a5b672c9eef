/*
 * Model state shown instead of time selection, carrying only its message.
 */
package app.order.time

data class RestaurantClosed(val message: String) : OrderTimeModel()

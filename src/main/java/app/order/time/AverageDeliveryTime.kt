/*
 * Shown delivery estimate: a title, the average time text and an optional warning.
 */
package app.order.time

data class AverageDeliveryTime(
    val title: String,
    val averageTime: String,
    val warning: String?
)

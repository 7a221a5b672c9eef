package app.order.time

/**
 * What the order time section shows: [Loading] until the store answers, then [OrderTimeData] or,
 * for a closed restaurant, [RestaurantClosed].
 */
sealed class OrderTimeModel

/** The order time store has not answered yet; nothing is drawn. */
data object Loading : OrderTimeModel()

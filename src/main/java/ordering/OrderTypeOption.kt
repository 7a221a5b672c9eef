package ordering

/**
 * The order type an order destination's type choice holds: one of the singletons of
 * delivery.options (Delivery, Pickup, InHall, Unselected), compared by type.
 */
abstract class OrderTypeOption

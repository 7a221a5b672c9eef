/*
 * Loaded order-list state holding the items and their count text.
 */
package app.order4

import orderdetails.OrderDetailsState

data class OrderItemsData(
    val orderQuantity: String,
    val items: ArrayList<OrderItem>
) : OrderDetailsState() {
    /**
     * Hashes items times 31 plus orderQuantity, over the same fields the generated equals
     * compares.
     */
    override fun hashCode(): Int = items.hashCode() * 31 + orderQuantity.hashCode()

    override fun toString(): String = "Data(items=$items, orderQuantity=$orderQuantity)"
}

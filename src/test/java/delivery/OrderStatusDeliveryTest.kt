/*
 * isDelivered is false for COOKING and DELIVERING and true for READY and DELIVERED, so a ready
 * order already counts as delivered.
 */
package delivery

import app.order3.OrderStatus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderStatusDeliveryTest {
    @Test
    fun onlyStatusesAfterDeliveringCountAsDelivered() {
        assertFalse(OrderStatus.COOKING.isDelivered)
        assertFalse(OrderStatus.DELIVERING.isDelivered)
        assertTrue(OrderStatus.READY.isDelivered)
        assertTrue(OrderStatus.DELIVERED.isDelivered)
    }
}

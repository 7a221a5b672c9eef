/*
 * Checks that OrderStatus is serialized by its constant name under a fixed serial name, while its
 * numeric server code stays a separate property.
 */
package app.order3

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderStatusTest {
    private val serializer = OrderStatus.Companion.serializer()

    @Test
    fun travelsByConstantNameWhileTheServerCodeStaysSeparate() {
        assertEquals("module.common.domain.model.OrderStatus", serializer.descriptor.serialName)
        assertEquals("\"PAID\"", Json.encodeToString(serializer, OrderStatus.PAID))
        assertEquals(OrderStatus.DELIVERING, Json.decodeFromString(serializer, "\"DELIVERING\""))
        // PAID keeps code 20 apart from its serialized "PAID" form.
        assertEquals(20, OrderStatus.PAID.code)
        // One lazily built serializer serves every call.
        assertEquals(serializer, OrderStatus.Companion.serializer())
    }
}

/*
 * Returns OrderStatus's lazily created serializer, which is built on the first call and reused
 * afterwards.
 */
package app.order3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderStatusCompanion {
    @NotNull
    public final KSerializer<OrderStatus> serializer() {
        return (KSerializer) OrderStatus.cachedSerializerDelegate.getValue();
    }
}

package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderStatusLocalizationSerializer instance as the KSerializer
 * for OrderStatusLocalization values.
 */
public final class DeviceCompanion {
    @NotNull
    public final KSerializer<OrderStatusLocalization> serializer() {
        return OrderStatusLocalizationSerializer.INSTANCE;
    }
}

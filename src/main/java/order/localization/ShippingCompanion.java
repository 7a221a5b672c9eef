package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderTimeMonthsLocalizationSerializer instance as the
 * KSerializer for OrderTimeMonthsLocalization values.
 */
public final class ShippingCompanion {
    @NotNull
    public final KSerializer<OrderTimeMonthsLocalization> serializer() {
        return OrderTimeMonthsLocalizationSerializer.INSTANCE;
    }
}

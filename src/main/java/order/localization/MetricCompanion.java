package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderButtonLocalizationSerializer instance as the KSerializer
 * for OrderButtonLocalization values.
 */
public final class MetricCompanion {
    @NotNull
    public final KSerializer<OrderButtonLocalization> serializer() {
        return OrderButtonLocalizationSerializer.INSTANCE;
    }
}

package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderTimeLocalizationSerializer instance as the KSerializer
 * for OrderTimeLocalization.
 */
public final class OrderCompanion {
    @NotNull
    public final KSerializer<OrderTimeLocalization> serializer() {
        return OrderTimeLocalizationSerializer.INSTANCE;
    }
}

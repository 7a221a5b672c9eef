package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderSumLocalizationSerializer instance as the KSerializer for
 * OrderSumLocalization.
 */
public final class UserCompanion {
    @NotNull
    public final KSerializer<OrderSumLocalization> serializer() {
        return OrderSumLocalizationSerializer.INSTANCE;
    }
}

package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderCompleteErrorLocalizationSerializer instance as the
 * KSerializer for OrderCompleteErrorLocalization values.
 */
public final class ResponseCompanion {
    @NotNull
    public final KSerializer<OrderCompleteErrorLocalization> serializer() {
        return OrderCompleteErrorLocalizationSerializer.INSTANCE;
    }
}

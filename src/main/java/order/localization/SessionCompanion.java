package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderHistoryLocalizationSerializer instance as the KSerializer
 * for OrderHistoryLocalization values.
 */
public final class SessionCompanion {
    @NotNull
    public final KSerializer<OrderHistoryLocalization> serializer() {
        return OrderHistoryLocalizationSerializer.INSTANCE;
    }
}

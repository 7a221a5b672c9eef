package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderOnlinePaymentProcessingLocalizationSerializer instance as
 * the KSerializer for OrderOnlinePaymentProcessingLocalization values, unchanged.
 */
public final class TokenCompanion {
    @NotNull
    public final KSerializer<OrderOnlinePaymentProcessingLocalization> serializer() {
        return OrderOnlinePaymentProcessingLocalizationSerializer.INSTANCE;
    }
}

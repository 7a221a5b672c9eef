package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderOnlinePaymentLocalizationSerializer instance as the
 * KSerializer for OrderOnlinePaymentLocalization values.
 */
public final class ProfileCompanion {
    @NotNull
    public final KSerializer<OrderOnlinePaymentLocalization> serializer() {
        return OrderOnlinePaymentLocalizationSerializer.INSTANCE;
    }
}

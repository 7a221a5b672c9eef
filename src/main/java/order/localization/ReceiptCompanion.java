package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared PaymentMethodLocalizationSerializer instance as the
 * KSerializer for PaymentMethodLocalization values.
 */
public final class ReceiptCompanion {
    @NotNull
    public final KSerializer<PaymentMethodLocalization> serializer() {
        return PaymentMethodLocalizationSerializer.INSTANCE;
    }
}

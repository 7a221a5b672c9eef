package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared ChangeLocalizationSerializer instance as the KSerializer for
 * ChangeLocalization.
 */
public final class PaymentCompanion {
    @NotNull
    public final KSerializer<ChangeLocalization> serializer() {
        return ChangeLocalizationSerializer.INSTANCE;
    }
}

package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared DeliveryPriceRulesLocalizationSerializer instance as the
 * KSerializer for DeliveryPriceRulesLocalization values.
 */
public final class MessageCompanion {
    @NotNull
    public final KSerializer<DeliveryPriceRulesLocalization> serializer() {
        return DeliveryPriceRulesLocalizationSerializer.INSTANCE;
    }
}

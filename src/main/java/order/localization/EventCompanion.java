package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared OrderCompleteSuccessLocalizationSerializer instance as the
 * KSerializer for OrderCompleteSuccessLocalization values.
 */
public final class EventCompanion {
    @NotNull
    public final KSerializer<OrderCompleteSuccessLocalization> serializer() {
        return OrderCompleteSuccessLocalizationSerializer.INSTANCE;
    }
}

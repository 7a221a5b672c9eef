/*
 * Companion that returns the shared OrderHistoryDetailsLocalizationSerializer instance as the
 * KSerializer for OrderHistoryDetailsLocalization values.
 */
package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigCompanion {
    @NotNull
    public final KSerializer<OrderHistoryDetailsLocalization> serializer() {
        return OrderHistoryDetailsLocalizationSerializer.INSTANCE;
    }
}

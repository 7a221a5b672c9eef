package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared PartialPayLocalizationSerializer instance as the KSerializer
 * for PartialPayLocalization values.
 */
public final class NotificationCompanion {
    @NotNull
    public final KSerializer<PartialPayLocalization> serializer() {
        return PartialPayLocalizationSerializer.INSTANCE;
    }
}

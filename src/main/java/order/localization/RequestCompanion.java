package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared ReceiveCheckMethodLocalizationSerializer instance as the
 * KSerializer for ReceiveCheckMethodLocalization values.
 */
public final class RequestCompanion {
    @NotNull
    public final KSerializer<ReceiveCheckMethodLocalization> serializer() {
        return ReceiveCheckMethodLocalizationSerializer.INSTANCE;
    }
}

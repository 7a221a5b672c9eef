package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared ZenmeVelLocalizationSerializer instance as the KSerializer for
 * ZenmeVelLocalization.
 */
public final class HistoryCompanion {
    @NotNull
    public final KSerializer<ZenmeVelLocalization> serializer() {
        return ZenmeVelLocalizationSerializer.INSTANCE;
    }
}

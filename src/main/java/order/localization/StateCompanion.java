package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared ShortDaysOfWeekLocalizationSerializer instance as the
 * KSerializer for ShortDaysOfWeekLocalization values.
 */
public final class StateCompanion {
    @NotNull
    public final KSerializer<ShortDaysOfWeekLocalization> serializer() {
        return ShortDaysOfWeekLocalizationSerializer.INSTANCE;
    }
}

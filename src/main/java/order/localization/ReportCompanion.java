package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared PointsHistoryLocalizationSerializer instance as the
 * KSerializer for PointsHistoryLocalization values.
 */
public final class ReportCompanion {
    @NotNull
    public final KSerializer<PointsHistoryLocalization> serializer() {
        return PointsHistoryLocalizationSerializer.INSTANCE;
    }
}

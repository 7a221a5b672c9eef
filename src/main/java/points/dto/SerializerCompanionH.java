/*
 * Exposes the PointsHistoryDto serializer by delegating to PointsHistoryDto's own Companion on
 * every call.
 */
package points.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanionH {
    @NotNull
    public final KSerializer<PointsHistoryDto> serializer() {
        return PointsHistoryDto.Companion.serializer();
    }
}

/*
 * Returns the shared PointsChangeDtoSerializer as the kotlinx serializer for PointsChangeDto.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PointsChangeDtoCompanion {
    @NotNull
    public final KSerializer<PointsChangeDto> serializer() {
        return PointsChangeDtoSerializer.INSTANCE;
    }
}

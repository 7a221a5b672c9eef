/*
 * Supplies the UserPointsDto serializer, always the shared UserPointsDtoSerializer.INSTANCE.
 */
package points.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UserPointsDtoCompanion {
    @NotNull
    public final KSerializer<UserPointsDto> serializer() {
        return UserPointsDtoSerializer.INSTANCE;
    }
}

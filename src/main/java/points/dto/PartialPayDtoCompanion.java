/*
 * Supplies the PartialPayDto serializer, returning the shared PartialPayDtoSerializer.INSTANCE on
 * every call.
 */
package points.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PartialPayDtoCompanion {
    @NotNull
    public final KSerializer<PartialPayDto> serializer() {
        return PartialPayDtoSerializer.INSTANCE;
    }
}

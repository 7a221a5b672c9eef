/*
 * Supplies the PartialPayRequestDto serializer by returning the shared
 * PartialPayRequestDtoSerializer.INSTANCE each time it is called.
 */
package points.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PartialPayRequestDtoCompanion {
    @NotNull
    public final KSerializer<PartialPayRequestDto> serializer() {
        return PartialPayRequestDtoSerializer.INSTANCE;
    }
}

/*
 * Returns the shared RalmeNoItemDtoSerializer.instance as RalmeNoItemDto's KSerializer, the same
 * object on each call.
 */
package feature.related;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RalmeNoItemDtoCompanion {
    @NotNull
    public final KSerializer<RalmeNoItemDto> serializer() {
        return RalmeNoItemDtoSerializer.instance;
    }
}

/*
 * Returns the shared RelatedDtoSerializer.instance as RelatedDto's KSerializer, the same object on
 * each call.
 */
package feature.related;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RelatedDtoCompanion {
    @NotNull
    public final KSerializer<RelatedDto> serializer() {
        return RelatedDtoSerializer.instance;
    }
}

/*
 * serializer() returns the shared ProductDtoSerializer.INSTANCE as the KSerializer for ProductDto.
 */
package app.serial;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MetaCompanion {
    @NotNull
    public final KSerializer<ProductDto> serializer() {
        return ProductDtoSerializer.INSTANCE;
    }
}

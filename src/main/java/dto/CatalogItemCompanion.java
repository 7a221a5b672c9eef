/*
 * ProductDto.Companion's serializer() returns ProductInListDtoSerializer.INSTANCE as the
 * KSerializer for ProductDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CatalogItemCompanion {
    @NotNull
    public final KSerializer<ProductDto> serializer() {
        return ProductInListDtoSerializer.INSTANCE;
    }
}

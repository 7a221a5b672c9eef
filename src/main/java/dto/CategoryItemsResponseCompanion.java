/*
 * Returns CategoryItemsResponseSerializer.INSTANCE, one shared object, as the KSerializer for
 * CategoryItemsResponse.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CategoryItemsResponseCompanion {
    @NotNull
    public final KSerializer<CategoryItemsResponse> serializer() {
        return CategoryItemsResponseSerializer.INSTANCE;
    }
}

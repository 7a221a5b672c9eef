/*
 * Companion that returns the shared MenuCategoryDtoSerializer instance for MenuCategoryDto values.
 */
package menu.category;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final KSerializer<MenuCategoryDto> serializer() {
        return MenuCategoryDtoSerializer.instance;
    }
}

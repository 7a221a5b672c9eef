/*
 * Gives kotlinx.serialization the shared UIModifiersGroupSerializer instance for UIModifiersGroup
 * values.
 */
package model.modifier;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UIModifiersGroupCompanion {
    @NotNull
    public final KSerializer<UIModifiersGroup> serializer() {
        return UIModifiersGroupSerializer.INSTANCE;
    }
}

/*
 * Serializer lookup for UIModifier: serializer() returns the single UIModifierSerializer instance.
 */
package model.modifier;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UIModifierCompanion {
    @NotNull
    public final KSerializer<UIModifier> serializer() {
        return UIModifierSerializer.INSTANCE;
    }
}

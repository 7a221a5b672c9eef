/*
 * Returns the shared UIOptionSerializer instance, the KSerializer used for UIOption.
 */
package model.modifier;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UIOptionCompanion {
    @NotNull
    public final KSerializer<UIOption> serializer() {
        return UIOptionSerializer.INSTANCE;
    }
}

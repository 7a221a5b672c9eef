/*
 * Returns the single ButtonSerializer instance as the serializer for Button.
 */
package app.sendorder;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer {
    @NotNull
    public final KSerializer<Button> serializer() {
        return ButtonSerializer.INSTANCE;
    }
}

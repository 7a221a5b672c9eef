/*
 * Supplies the serializer for CodeDto by returning the same singleton instance on every call.
 */
package app.checkout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializerCompanion {
    @NotNull
    public final KSerializer<CodeDto> serializer() {
        return CodeDtoSerializer.INSTANCE;
    }
}

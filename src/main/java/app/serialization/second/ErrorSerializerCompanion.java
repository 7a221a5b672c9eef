/*
 * Hands out the ErrorDetails serializer, returning ErrorDetailsSerializer.INSTANCE on every call.
 */
package app.serialization.second;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorSerializerCompanion {

    @NotNull
    public final KSerializer<ErrorDetails> serializer() {
        return ErrorDetailsSerializer.INSTANCE;
    }
}

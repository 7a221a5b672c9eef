/*
 * Returns the shared ClientStateChangeResponseSerializer instance as the kotlinx.serialization
 * serializer for ClientStateChangeResponse.
 */
package app.dto2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ClientStateChangeResponseCompanion {
    @NotNull
    public final KSerializer<ClientStateChangeResponse> serializer() {
        return ClientStateChangeResponseSerializer.INSTANCE;
    }
}

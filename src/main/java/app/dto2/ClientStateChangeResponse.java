/*
 * Serializable response holding a single flag, cartChanged, with equality, hashing and text based
 * only on that flag.
 */
package app.dto2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ClientStateChangeResponse {

    @NotNull
    public static final ClientStateChangeResponseCompanion Companion = new ClientStateChangeResponseCompanion();

    /**
     * Type: boolean
     */
    public final boolean cartChanged;

    /**
     * seen is a mask of the fields present, and only bit 0 is checked. Seen 0 raises a
     * missing-field exception, while seen 3 passes because higher bits are ignored.
     */
    public ClientStateChangeResponse(int seen, boolean cartChanged) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ClientStateChangeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cartChanged = cartChanged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientStateChangeResponse)) return false;
        ClientStateChangeResponse that = (ClientStateChangeResponse) other;
        return cartChanged == that.cartChanged;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true and false hash to 1231 and 1237, the fixed Boolean.hashCode
        // values.
        return Boolean.hashCode(this.cartChanged);
    }

    @Override
    public final String toString() {
        return "ClientStateChangeResponse(cartChanged=" + this.cartChanged + ")";
    }
}

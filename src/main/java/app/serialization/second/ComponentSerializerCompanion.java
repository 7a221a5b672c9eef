/*
 * Hands out the CartActionResult serializer, returning CartActionResultSerializer.INSTANCE on
 * every call.
 */
package app.serialization.second;

import cartdto.CartActionResult;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ComponentSerializerCompanion {

    @NotNull
    public final KSerializer<CartActionResult> serializer() {
        return CartActionResultSerializer.INSTANCE;
    }
}

/*
 * Returns ErrorSerializer.INSTANCE as the ErrorModel serializer directly, with no lazy step in
 * between.
 */
package app.menu2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WrapperSerializer {
    @NotNull
    public final KSerializer<ErrorModel> serializer() {
        return ErrorSerializer.INSTANCE;
    }
}

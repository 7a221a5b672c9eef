/*
 * Returns the serializer in SealedState.lazySerializer, which SerializerProvider(3) builds on the
 * first call and which is reused after that.
 */
package app.menu2;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WrapperSerializerCompanion {
    @NotNull
    public final KSerializer<SealedState> serializer() {
        return (KSerializer)((Lazy)SealedState.lazySerializer).getValue();
    }
}

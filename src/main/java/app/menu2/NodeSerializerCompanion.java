/*
 * Returns the serializer held in LazySerializable.lazySerializer; the first call runs
 * SerializerProvider(1), and later calls reuse its result.
 */
package app.menu2;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NodeSerializerCompanion {
    @NotNull
    public final KSerializer<LazySerializable> serializer() {
        return (KSerializer)((Lazy)LazySerializable.lazySerializer).getValue();
    }
}

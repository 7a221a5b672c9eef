/*
 * Abstract serializable base whose serializer is built lazily by SerializerProvider(1) and reached
 * through Companion.
 */
package app.menu2;

import app.serial.SerializerProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class LazySerializable {
    @NotNull
    public static final NodeSerializerCompanion Companion = new NodeSerializerCompanion();

    /**
     * In PUBLICATION mode, concurrent first calls may each run the provider, but all of them get
     * the first value stored.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(1));
}

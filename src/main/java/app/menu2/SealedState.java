/*
 * Abstract serializable base whose serializer SerializerProvider(3) builds lazily on first use; it
 * is reached through Companion, a WrapperSerializerCompanion.
 */
package app.menu2;

import app.serial.SerializerProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class SealedState {
    @NotNull
    public static final WrapperSerializerCompanion Companion = new WrapperSerializerCompanion();

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(3));
}

/*
 * A serializable base type whose serializer is created lazily from SerializerProvider(5) and
 * exposed through its companion.
 */
package maps.model;

import app.serial.SerializerProvider;

import factory.LazyFactory;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class ActionType {
    @NotNull
    public static final SealedShapeCompanion Companion = new SealedShapeCompanion();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the provider, but all of them see
     * the one value that was stored first.
     */
    public static final Object serializerLazy = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(5));
}

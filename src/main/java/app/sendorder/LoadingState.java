/*
 * Serializable base for loading states; its serializer is created lazily and reached through
 * Companion.
 */
package app.sendorder;

import kotlinx.serialization.Serializable;

import N5.LazyFactory;

import app.order.payment.SerializerFactory;

import org.jetbrains.annotations.NotNull;

import util.unsigned.LazyMode;

@Serializable
public abstract class LoadingState {
    @NotNull
    public static final StateSerializerCompanion Companion = new StateSerializerCompanion();
    /**
     * Typed as Object; StateSerializerCompanion casts it to Lazy before reading it.
     */
    public static final Object lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(14));
}

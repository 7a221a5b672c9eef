/*
 * Serializable base for result states; its serializer is created lazily and reached through
 * Companion.
 */
package app.sendorder;

import kotlinx.serialization.Serializable;

import N5.LazyFactory;

import app.order.payment.SerializerFactory;

import org.jetbrains.annotations.NotNull;

import util.unsigned.LazyMode;

@Serializable
public abstract class ResultState {
    @NotNull
    public static final StateSerializerHolder Companion = new StateSerializerHolder();
    /**
     * Typed as Object; StateSerializerHolder casts it to Lazy before reading it.
     */
    public static final Object lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(11));
}

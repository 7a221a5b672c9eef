/*
 * Abstract, serializable base of the payment screen states. Its serializer is created lazily by
 * SerializerProvider and reached through Companion.
 */
package app.order.payment;

import helpers.LazyFactory;

import app.serial.SerializerProvider;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class ScreenState {
    @NotNull
    public static final StateCompanion Companion = new StateCompanion();
    /**
     * PUBLICATION mode may run the provider more than once under contention, but every caller
     * receives the same stored serializer.
     */
    public static final Object serializerLazy = LazyFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29));


}

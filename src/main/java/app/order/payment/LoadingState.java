/*
 * The Loading case of ScreenState, kept as one shared instance. All LoadingState objects compare
 * equal and share one fixed hash code. Its serializer is built lazily, at most once, by
 * SerializerFactory with case 0.
 */
package app.order.payment;

import helpers.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class LoadingState extends ScreenState {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only one result is
     * stored and returned afterwards.
     */
    public static final Object serializerLazy2 = LazyFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(0));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingState is equal to any other, matching the constant hash code below.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1413549154;
    }

    @NotNull
    public final KSerializer<LoadingState> serializer() {
        return (KSerializer) ((Lazy) serializerLazy2).getValue();
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

/*
 * Singleton MenuPageModel that prints as "Loading" and gets its serializer lazily from
 * SerializerProvider(4).
 */
package app.menu2;

import app.serial.SerializerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class LoadingState extends MenuPageModel {
    @NotNull
    public static final LoadingState INSTANCE = new LoadingState();

    public static final Object lazySerializer2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(4));
    /**
     * The private constructor means INSTANCE is the only object made through an ordinary
     * constructor call.
     */
    private LoadingState() {
    }

    @NotNull
    public KSerializer<LoadingState> serializer() {
        return (KSerializer)((Lazy)lazySerializer2).getValue();
    }

    @Override
    public String toString() {
        return "Loading";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            // Returns true for any LoadingState, so an instance obtained other than through
            // INSTANCE still compares equal.
            return !(other instanceof LoadingState) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, because all LoadingState objects
        // are equal.
        return 104128188;
    }
}

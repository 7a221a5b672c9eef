/*
 * The ShowPaymentScreen case of ScreenState, kept as one shared instance. All instances compare
 * equal and share one fixed hash code. Its serializer is created lazily by SerializerFactory with
 * case 1, which is what tells it apart from LoadingState's case 0.
 */
package app.order.payment;

import helpers.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ShowPaymentScreenState extends ScreenState {
    @NotNull
    public static final ShowPaymentScreenState INSTANCE = new ShowPaymentScreenState();
    public static final Object serializerLazy3 = LazyFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(1));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality, because the class has no fields to compare.
        if (!(obj instanceof ShowPaymentScreenState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1611428421;
    }

    @NotNull
    public final KSerializer<ShowPaymentScreenState> serializer() {
        // The first call builds the serializer; later calls return the stored one.
        return (KSerializer) ((Lazy) serializerLazy3).getValue();
    }

    @Override
    public final String toString() {
        return "ShowPaymentScreen";
    }
}

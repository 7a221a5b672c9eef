/*
 * Returns the shared ErrorModelSerializer instance; each call gives the same object, with nothing
 * new created.
 */
package app.order.payment;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer<ErrorModel> serializer() {
        return ErrorModelSerializer.instance;
    }
}

/*
 * Returns the cached PageState serializer; the first call runs SerializerProvider(2), and later
 * calls get the same object.
 */
package app.menu2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PageStateSerializerCompanion {
    @NotNull
    public final KSerializer<PageState> serializer() {
        return (KSerializer)PageState.cachedSerializerDelegate.getValue();
    }
}

/*
 * Companion that returns the shared SuggestItemSerializer instance for SuggestItem2.
 */
package maps.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SuggestItemCompanion {
    @NotNull
    public final KSerializer<SuggestItem2> serializer() {
        return SuggestItemSerializer.instance;
    }
}

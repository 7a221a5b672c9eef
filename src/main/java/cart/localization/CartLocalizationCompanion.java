package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link CartLocalization}; gives its serializer. */
public final class CartLocalizationCompanion {
    @NotNull
    public final KSerializer<CartLocalization> serializer() {
        // Always hands back the same shared serializer instance.
        return CartLocalizationSerializer.INSTANCE;
    }
}

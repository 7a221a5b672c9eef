package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link CartPointsLocalization}; gives its serializer. */
public final class CartPointsLocalizationCompanion {
    @NotNull
    public final KSerializer<CartPointsLocalization> serializer() {
        // Returns the one shared serializer rather than building a new one.
        return CartPointsLocalizationSerializer.INSTANCE;
    }
}

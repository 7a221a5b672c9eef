package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link CartPromoLocalization}; gives its serializer. */
public final class CartPromoLocalizationCompanion {
    @NotNull
    public final KSerializer<CartPromoLocalization> serializer() {
        // Always hands back the same shared serializer instance.
        return CartPromoLocalizationSerializer.INSTANCE;
    }
}

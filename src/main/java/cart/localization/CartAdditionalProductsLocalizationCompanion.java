/*
 * Each call returns the one shared INSTANCE of CartAdditionalProductsLocalizationSerializer; no
 * new serializer is built per call.
 */
package cart.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/** Companion of {@link CartAdditionalProductsLocalization}; gives its serializer. */
public final class CartAdditionalProductsLocalizationCompanion {
    @NotNull
    public final KSerializer<CartAdditionalProductsLocalization> serializer() {
        return CartAdditionalProductsLocalizationSerializer.INSTANCE;
    }
}

package order.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Companion that returns the shared CartInfoLocalizationSerializer instance as the KSerializer for
 * CartInfoLocalization.
 */
public final class ItemCompanion {
    @NotNull
    public final KSerializer<CartInfoLocalization> serializer() {
        return CartInfoLocalizationSerializer.INSTANCE;
    }
}

/*
 * Hands out AddressFormLocalizationSerializer.INSTANCE as the KSerializer for
 * AddressFormLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddressFormLocalizationCompanion {
    @NotNull
    public final KSerializer<AddressFormLocalization> serializer() {
        return AddressFormLocalizationSerializer.INSTANCE;
    }
}

/*
 * Hands out MenuLocalizationSerializer.INSTANCE as the KSerializer for MenuLocalization, the same
 * object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MenuLocalizationCompanion {
    @NotNull
    public final KSerializer<MenuLocalization> serializer() {
        return MenuLocalizationSerializer.INSTANCE;
    }
}

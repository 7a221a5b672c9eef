/*
 * Hands out BottomNavigationLocalizationSerializer.INSTANCE as the KSerializer for
 * BottomNavigationLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BottomNavigationLocalizationCompanion {
    @NotNull
    public final KSerializer<BottomNavigationLocalization> serializer() {
        return BottomNavigationLocalizationSerializer.INSTANCE;
    }
}

/*
 * Hands out AppMessagesLocalizationSerializer.INSTANCE as the KSerializer for
 * AppMessagesLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AppMessagesLocalizationCompanion {
    @NotNull
    public final KSerializer<AppMessagesLocalization> serializer() {
        return AppMessagesLocalizationSerializer.INSTANCE;
    }
}

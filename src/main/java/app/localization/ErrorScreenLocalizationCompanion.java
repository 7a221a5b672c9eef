/*
 * Hands out ErrorScreenLocalizationSerializer.INSTANCE as the KSerializer for
 * ErrorScreenLocalization, the same object on every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ErrorScreenLocalizationCompanion {
    @NotNull
    public final KSerializer<ErrorScreenLocalization> serializer() {
        return ErrorScreenLocalizationSerializer.INSTANCE;
    }
}

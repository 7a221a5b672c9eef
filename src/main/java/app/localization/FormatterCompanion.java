/*
 * Hands out FormatterSerializer.INSTANCE as the KSerializer for Formatter, the same object on
 * every call.
 */
package app.localization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FormatterCompanion {
    @NotNull
    public final KSerializer<Formatter> serializer() {
        return FormatterSerializer.INSTANCE;
    }
}

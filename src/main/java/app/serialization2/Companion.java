package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the serializer for LoadingAnimationLocalization; every call returns the same
 * shared serializer instance.
 */
public final class Companion {

    @NotNull
    public final KSerializer<LoadingAnimationLocalization> serializer() {
        return LoadingAnimationLocalizationSerializer.INSTANCE;
    }
}

/*
 * Companion that returns the shared YandexMapAddressSerializer instance for YandexMapAddress
 * values.
 */
package maps.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class YandexMapAddressCompanion {
    @NotNull
    public final KSerializer<YandexMapAddress> serializer() {
        return YandexMapAddressSerializer.instance;
    }
}

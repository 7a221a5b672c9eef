/*
 * Returns the shared SocialNetworkDtoSerializer instance as the KSerializer for SocialNetworkDto.
 */
package social;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProviderTwenty {
    @NotNull
    public final KSerializer<SocialNetworkDto> serializer() {
        return SocialNetworkDtoSerializer.instance;
    }
}

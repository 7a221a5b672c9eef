/*
 * Returns BannerInListDtoSerializer.INSTANCE, the same object on every call, as the KSerializer
 * for BannerInListDto.
 */
package dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerInListDtoCompanion {
    @NotNull
    public final KSerializer<BannerInListDto> serializer() {
        return BannerInListDtoSerializer.INSTANCE;
    }
}

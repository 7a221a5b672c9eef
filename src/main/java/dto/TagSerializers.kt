package dto

import kotlinx.serialization.KSerializer

// The serializers of the readable DTOs of this package under the names the decompiled providers
// use; each hands on to the plugin-generated one.

object CategoryDtoSerializer : KSerializer<CategoryDto> by CategoryDto.serializer()

internal object ModifierGroupDtoSerializer : KSerializer<ModifierGroupDto> by ModifierGroupDto.serializer()

object StickerTagDtoSerializer : KSerializer<StickerTagDto> by StickerTagDto.serializer()

object TagDtoSerializer : KSerializer<TagDto> by TagDto.serializer()

object BannerInListDtoSerializer : KSerializer<BannerInListDto> by BannerInListDto.serializer()

object CategoryItemsResponseSerializer : KSerializer<CategoryItemsResponse> by CategoryItemsResponse.serializer()

object ConstructorCategoryModifierDtoSerializer :
    KSerializer<ConstructorCategoryModifierDto> by ConstructorCategoryModifierDto.serializer()

object ItemInListDtoSerializer : KSerializer<ItemInListDto> by ItemInListDto.serializer()

object ModifierDtoSerializer : KSerializer<ModifierDto> by ModifierDto.serializer()

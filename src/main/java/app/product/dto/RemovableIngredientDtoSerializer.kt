package app.product.dto

import kotlinx.serialization.KSerializer

/**
 * The serializer of [RemovableIngredientDto] ("ModifierId", "Title"), as the decompiled
 * serializer lists name it; it hands on to the plugin-generated one.
 */
object RemovableIngredientDtoSerializer : KSerializer<RemovableIngredientDto> by RemovableIngredientDto.serializer()

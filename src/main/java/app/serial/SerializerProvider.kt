package app.serial

import app.product.dto.RemovableIngredientDto
import dto.ModifierGroupDtoSerializer
import dto.OptionDtoSerializer
import dto.ProductInListDtoSerializer
import dto.StickerTagDtoSerializer
import dto.TagDtoSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import mapmodel.SearchSuggestAction
import mapmodel.SubstituteSuggestAction
import maps.model.ActionType
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A zero-argument provider that dispatches on index, as the lazy serializer slots of the DTOs
 * take it. Case 2 is the menu page's PageState enum, case 5 the suggest item's ActionType. Cases 15..18 are the collection elements 24..27 of ProductInListDto
 * (IngredientsIDsWithOptionID, IngredientsSet, Options, StickerTags), cases 19..21 its elements
 * 35..37 (ModifierGroups, Tags, RemovableIngredients).
 */
class SerializerProvider(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        // The menu page's MenuState enum (app.menu2.PageState), by its own serial name.
        2 -> app.menu2.PageState.createSerializer()
        5 -> @OptIn(InternalSerializationApi::class) SealedClassSerializer(
            "module.common.domain.model.maps.ActionType",
            ActionType::class,
            arrayOf(SearchSuggestAction::class, SubstituteSuggestAction::class),
            arrayOf(SearchSuggestAction.serializer(), SubstituteSuggestAction.serializer())
        )
        15 -> MapSerializer(String.serializer(), String.serializer())
        16 -> ListSerializer(ProductInListDtoSerializer)
        17 -> MapSerializer(String.serializer(), ListSerializer(OptionDtoSerializer))
        18 -> ListSerializer(StickerTagDtoSerializer)
        19 -> ListSerializer(ModifierGroupDtoSerializer)
        20 -> ListSerializer(TagDtoSerializer)
        21 -> ListSerializer(RemovableIngredientDto.serializer())
        else -> throw IllegalArgumentException("No serializer for index $index")
    }
}

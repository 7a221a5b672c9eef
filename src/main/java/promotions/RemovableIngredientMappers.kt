package promotions

import app.ingredient.RemovableIngredient
import app.product.dto.RemovableIngredientDto

/**
 * The removable ingredients of a product; an absent list gives an empty one, and an entry without
 * its modifier id or title is left out.
 */
fun List<RemovableIngredientDto>?.toActions(): List<RemovableIngredient> =
    orEmpty().mapNotNull { dto ->
        val modifierId = dto.modifierId ?: return@mapNotNull null
        val title = dto.title ?: return@mapNotNull null
        RemovableIngredient(modifierId = modifierId, title = title)
    }

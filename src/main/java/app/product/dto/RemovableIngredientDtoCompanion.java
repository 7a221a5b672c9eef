/*
 * Companion that returns the shared RemovableIngredientDtoSerializer instance as the serializer
 * for RemovableIngredientDto.
 */
package app.product.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class RemovableIngredientDtoCompanion {

   @NotNull
   public final KSerializer<RemovableIngredientDto> serializer() {
      return RemovableIngredientDtoSerializer.INSTANCE;
   }
}

/*
 * Returns the shared DiscountItemDtoSerializer instance as the serializer for DiscountItemDto.
 */
package syroza.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DiscountItemDtoCompanion {

   @NotNull
   public final KSerializer<DiscountItemDto> serializer() {
      return DiscountItemDtoSerializer.instance;
   }
}

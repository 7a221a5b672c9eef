/*
 * Returns the shared DiscountProductDtoSerializer instance as the serializer for
 * DiscountProductDto.
 */
package syroza.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DiscountProductDtoCompanion {

   @NotNull
   public final KSerializer<DiscountProductDto> serializer() {
      return DiscountProductDtoSerializer.instance;
   }
}

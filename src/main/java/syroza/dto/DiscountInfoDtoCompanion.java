/*
 * Returns the shared DiscountInfoDtoSerializer instance as the serializer for DiscountInfoDto.
 */
package syroza.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DiscountInfoDtoCompanion {

   @NotNull
   public final KSerializer<DiscountInfoDto> serializer() {
      return DiscountInfoDtoSerializer.instance;
   }
}

/*
 * Returns the shared SlotDtoSerializer instance as the serializer for SlotDto.
 */
package app.product.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SlotDtoCompanion {

   @NotNull
   public final KSerializer<SlotDto> serializer() {
      return SlotDtoSerializer.instance;
   }
}

/*
 * Companion that hands out the shared ConstructorDto serializer through serializer().
 */
package app.product.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConstructorDtoCompanion {

   @NotNull
   public final KSerializer<ConstructorDto> serializer() {
      return ConstructorDtoSerializer.INSTANCE;
   }
}

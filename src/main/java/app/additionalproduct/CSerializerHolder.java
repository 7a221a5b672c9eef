/*
 * Supplies the kotlinx serialization serializer for AdditionalDto, returning the singleton
 * INSTANCE on every call.
 */
package app.additionalproduct;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CSerializerHolder {
   @NotNull
   public final KSerializer<AdditionalDto> serializer() {
      return AdditionalDtoSerializer.INSTANCE;
   }
}

/*
 * Supplies the kotlinx serialization serializer for AdditionalProductDto, returning the singleton
 * INSTANCE on every call.
 */
package app.additionalproduct;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FSerializerHolder {
   @NotNull
   public final KSerializer<AdditionalProductDto> serializer() {
      return AdditionalProductDtoSerializer.INSTANCE;
   }
}

/*
 * Returns the shared ProductDtoSerializer as the serializer for ProductDto.
 */
package app.product.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProductDtoCompanion {

   @NotNull
   public final KSerializer<ProductDto> serializer() {
      return ProductDtoSerializer.INSTANCE;
   }
}

/*
 * Supplies the kotlinx serialization serializer for QRCodeDataDto, always the singleton INSTANCE.
 */
package qrcode.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QRCodeDataDtoCompanion {
   @NotNull
   public final KSerializer<QRCodeDataDto> serializer() {
      return QRCodeDataDtoSerializer.INSTANCE;
   }
}

/*
 * Returns the shared FirstOptionSerializer as the serializer for FirstOption.
 */
package syroza.dto;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstOptionCompanion {

   @NotNull
   public final KSerializer<FirstOption> serializer() {
      return FirstOptionSerializer.INSTANCE;
   }
}

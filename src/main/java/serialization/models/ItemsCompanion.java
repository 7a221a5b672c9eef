package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the single ItemsSerializer instance as the KSerializer for Items.
 */
public final class ItemsCompanion {
   @NotNull
   public final KSerializer<Items> serializer() {
      return ItemsSerializer.INSTANCE;
   }
}

package serialization.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the single ItemSerializer instance as the KSerializer for Item.
 */
public final class ItemCompanion {
   @NotNull
   public final KSerializer<Item> serializer() {
      return ItemSerializer.INSTANCE;
   }
}

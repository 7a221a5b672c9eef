/*
 * Returns AddressBase's serializer by reading its Lazy delegate, which builds the serializer on
 * first access.
 */
package address;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddressCompanion {
  @NotNull
  public final KSerializer<AddressBase> serializer() {
    return (KSerializer) ((Lazy) AddressBase.serializerDelegate).getValue();
  }
}

/*
 * Returns Mode's serializer by reading its Lazy delegate, which constructs it on first use.
 */
package address;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModeCompanion {
  @NotNull
  public final KSerializer<Mode> serializer() {
    return (KSerializer) ((Lazy) Mode.serializerDelegate).getValue();
  }
}

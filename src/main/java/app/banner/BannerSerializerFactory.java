/*
 * Gets the Banner serializer by reading Banner.serializerLazy: the first call runs its provider,
 * and later calls reuse the published value.
 */
package app.banner;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerSerializerFactory {
  @NotNull
  public final KSerializer<Banner> serializer() {
    return (KSerializer) ((Lazy) Banner.serializerLazy).getValue();
  }
}

/*
 * The serializer() method returns BannerItemSerializer.INSTANCE, typed as the KSerializer for
 * BannerItem.
 */
package app.banner;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BannerItemSerializerHolder {
  @NotNull
  public final KSerializer<BannerItem> serializer() {
    return BannerItemSerializer.INSTANCE;
  }
}

/*
 * Base type for serializable banners that carry an id and an integer apiType. The static block
 * builds the Companion factory and a lazily created serializer that the factory's serializer()
 * reads.
 */
package app.banner;

import app.serial.SerializerProvider;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class Banner {
  @NotNull public static final BannerSerializerFactory Companion;
  /**
   * This is a kotlin Lazy in PUBLICATION mode: concurrent first reads may each run the provider,
   * but all of them see one published value.
   */
  public static final Object serializerLazy;

  public final String id;
  public final int apiType;

  public Banner(String id, int apiType) {
    this.id = id;
    this.apiType = apiType;
  }

  public int getApiType() {
    return this.apiType;
  }

  public String getId() {
    return this.id;
  }

  static {
    kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
    SerializerProvider provider = new SerializerProvider(9);
    Object lazy2 = kotlin.LazyKt.lazy(lazyMode, provider);

    BannerSerializerFactory factory = new BannerSerializerFactory();
    Object lazy = lazy2;
    serializerLazy = lazy;
    Companion = factory;
  }
}

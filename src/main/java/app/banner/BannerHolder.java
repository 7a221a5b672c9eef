/*
 * Exposes one eagerly created BannerHolder through the static instance field.
 */
package app.banner;

public final class BannerHolder {
  public static final BannerHolder instance = new BannerHolder();
}

/*
 * A Banner that holds an id and a list of items, with apiType fixed at -1. Equality, hashing and
 * text are all built from id2 and items.
 */
package app.banner;

import java.util.ArrayList;

import app.util.UiUtils;

public final class Banners extends Banner {
  public final String id2;
  public final ArrayList items;

  /**
   * The base receives -1 as apiType, and the id is kept again in id2, which is the copy that
   * getId, equals and hashCode read.
   */
  public Banners(String id, ArrayList items) {
    super(id, -1);
    this.id2 = id;
    this.items = items;
  }

  @Override
  public final int getApiType() {
    return -1;
  }

  @Override
  public final String getId() {
    return this.id2;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj ||
        (obj instanceof Banners
            && this.id2.equals(((Banners) obj).id2)
            && this.items.equals(((Banners) obj).items));
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode(-1) is -1, and it is added to the UiUtils list hash, which is seeded with
    // id2's hash times 31 and a multiplier of 31.
    return Integer.hashCode(-1)
        + UiUtils.hashWithList(this.items, this.id2.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    // Produces text such as Banners(id=a, items=..., apiType=-1), with UiUtils writing the list
    // part.
    return UiUtils.appendListString(
        new StringBuilder("Banners(id=").append(this.id2).append(", items="),
        this.items,
        ", apiType=-1)");
  }
}

package androidx.activity;

import catalog.CategoryCard;

/**
 * One shared instance of a CategoryCard subclass that declares no members.
 */
public final class o_2 extends CategoryCard {
  public static final o_2 a = new o_2();
}

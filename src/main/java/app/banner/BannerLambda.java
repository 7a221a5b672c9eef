/*
 * A Function2 whose invoke ignores both arguments. The arity field only picks a switch branch, so
 * any int value is accepted, including ones that fall to default.
 */
package app.banner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BannerLambda implements Function2 {
  public final int arity;

  public BannerLambda(int arity) {
    this.arity = arity;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // Every variant of this lambda group returns Unit.
    switch (this.arity) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        return Unit.INSTANCE;
      case 2:
        return Unit.INSTANCE;
      default:
        return Unit.INSTANCE;
    }
  }
}

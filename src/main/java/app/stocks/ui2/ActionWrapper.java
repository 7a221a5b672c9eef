/*
 * Adapts a Function0 so it returns Unit: invoke runs the wrapped action and discards whatever it
 * returned. IconButtonContent remembers one of these as its click callback.
 */
package app.stocks.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
  public final int kind;

  public final Function0 action;

  public ActionWrapper(final int kind, final Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}

/*
 * Continuation for FetchOwner.fetch. Each resume stores the value, sets label's sign bit and calls
 * fetch again with this object.
 */
package restaurant.fetch;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends Continuation2 {
  public Object result;

  public int label;

  public final FetchOwner owner;

  public FetchContinuation(final FetchOwner $receiver, final Continuation $completion) {
    super($completion);
    this.owner=$receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return owner.fetch(this);
  }
}

/*
 * Continuation for SessionRepositoryImpl.getSession. When resumed, it stores the incoming value in
 * result, sets the top bit of label, and calls getSession again with itself as the continuation.
 */
package app.coroutines;

import app.coroutines.internal.Continuation2;

public final class ResumingContinuation extends Continuation2 {
  public int label;

  public Object result;

  public final SessionRepositoryImpl owner;

  public ResumingContinuation(final SessionRepositoryImpl owner,
      final Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    // mark the continuation as resumed before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    return this.owner.getSession(this);
  }
}

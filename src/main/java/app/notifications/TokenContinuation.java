/*
 * On invokeSuspend, stores the incoming value in result, sets the sign bit of label, and calls the
 * owner AuthFlow's i with null and this object.
 */
package app.notifications;

import app.address.AuthFlow;

import kotlin.coroutines.Continuation;

public final class TokenContinuation extends nd.c {
  public Object result;
  public int label;
  public final AuthFlow owner;

  public TokenContinuation(AuthFlow owner, Continuation continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.i(null, this);
  }
}

/*
 * On invokeSuspend, stores the incoming value in result, sets the sign bit of label, and calls the
 * owner FlowSource's i with null and this object.
 */
package app.notification;

import flow.FlowSource;

import kotlin.coroutines.Continuation;

public final class ClientStateContinuation extends nd.c {
  public Object result;
  public int label;
  public final FlowSource owner;

  public ClientStateContinuation(FlowSource owner, Continuation continuation2) {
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

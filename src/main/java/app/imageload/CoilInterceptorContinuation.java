/*
 * Holds an Interceptor field and the owner coil3.intercept.d. On invokeSuspend it saves the
 * incoming value, flags label through its sign bit and calls the owner's b with itself.
 */
package app.imageload;

import coil3.intercept.Interceptor;

public final class CoilInterceptorContinuation extends nd.c {
  public Interceptor interceptor;
  public Object value;
  public int label;
  public final coil3.intercept.d owner;

  public CoilInterceptorContinuation(coil3.intercept.d owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.value = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.b(this);
  }
}

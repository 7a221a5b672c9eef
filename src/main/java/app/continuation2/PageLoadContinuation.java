/*
 * Holds the owning PageLoader together with result and label. On invokeSuspend it records the
 * incoming value and calls the owner's loadPage with two zero longs and itself.
 */
package app.continuation2;

public final class PageLoadContinuation extends nd.c {
  public Object result;
  public int label;
  public final PageLoader owner;

  public PageLoadContinuation(PageLoader owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit flags the continuation as being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadPage(0L, 0L, this);
  }
}

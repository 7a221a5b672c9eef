/*
 * On invokeSuspend, stores the incoming value in result, sets the sign bit of label, and calls the
 * owner PageLoader's loadItem with 0L and this object.
 */
package app.continuation2;

public final class ItemLoadContinuation extends nd.c {
  public Object result;
  public int label;
  public final PageLoader owner;

  public ItemLoadContinuation(PageLoader owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.loadItem(0L, this);
  }
}

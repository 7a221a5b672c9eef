/*
 * On invokeSuspend, records the incoming value, flags label through its sign bit, and calls the
 * owner SerializerHost's retry with two zero longs and this object.
 */
package app.continuation2;

public final class RetryContinuation extends nd.c {
  /**
   * This class never writes store, startA or startB.
   */
  public SerializerHost store;
  public long startA;
  public long startB;
  public Object result;
  public int label;
  public final SerializerHost owner;

  public RetryContinuation(SerializerHost owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.retry(0L, 0L, this);
  }
}

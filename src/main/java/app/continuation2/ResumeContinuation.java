/*
 * On invokeSuspend, stores the incoming value in result, sets the sign bit of label, and calls the
 * owner SerializerHost's resume with 0L and this object.
 */
package app.continuation2;

public final class ResumeContinuation extends nd.c {
  /**
   * Neither store nor startA is written anywhere in this class.
   */
  public SerializerHost store;
  public long startA;
  public Object result;
  public int label;
  public final SerializerHost owner;

  public ResumeContinuation(SerializerHost owner, nd.c continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resume(0L, this);
  }
}

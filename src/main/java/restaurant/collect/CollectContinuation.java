/*
 * Continuation for StateMapper.emit. Each resume stores the value and sets the sign bit of label,
 * then passes this object back into emit with a null first argument.
 */
package restaurant.collect;

import app.coroutines.internal.Continuation2;

import app.promocode.StateMapper;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends Continuation2 {
  public FlowCollector collector;

  public Object result;

  public int label;

  public final StateMapper owner;

  public CollectContinuation(final StateMapper $receiver, final Continuation $completion) {
    super($completion);
    this.owner=$receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The sign bit is ORed in, so any lower bits of label survive the resume.
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}

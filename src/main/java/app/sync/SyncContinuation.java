/*
 * Continuation for PartnershipStoreImpl.submitPartnership. On resume, it records the incoming
 * value, sets the top bit of state, and calls submitPartnership again with null for all seven
 * leading arguments and itself as the continuation.
 */
package app.sync;

import app.coroutines.internal.Continuation2;

import mvi.store.contacts.partnership.PartnershipStoreImpl;

import result.ApiResult;

public final class SyncContinuation extends Continuation2 {
  public int state;

  public ApiResult session;

  public Object result;

  public final PartnershipStoreImpl owner;

  public SyncContinuation(final PartnershipStoreImpl owner,
      final Continuation2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    this.result = obj;
    // mark the continuation as resumed before re-entering the suspend function
    this.state |= Integer.MIN_VALUE;
    return this.owner.submitPartnership(null, null, null, null, null, null, null, this);
  }
}

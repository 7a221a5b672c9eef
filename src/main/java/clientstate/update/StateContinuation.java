/*
 * Holds the suspended state of ClientStateStoreImpl.updateDeviceInfo and resumes that method by
 * calling it again with this object.
 */
package clientstate.update;

import mvi.store.clientState.ClientStateStoreImpl;

import app.coroutines.internal.Continuation2;

public final class StateContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final ClientStateStoreImpl owner;

   public StateContinuation(ClientStateStoreImpl owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored first, so it is on this object when updateDeviceInfo receives it.
      this.result = result;
      // Sets the sign bit and keeps the lower bits, so label 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return ClientStateStoreImpl.updateDeviceInfo(this.owner, this);
   }
}

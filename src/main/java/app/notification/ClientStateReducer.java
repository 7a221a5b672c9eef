/*
 * A three-argument suspend function that pairs a ClientStateStore.State with a Configuration2.
 * Each invoke builds a fresh instance holding both values, then runs it at once to get a Pair.
 */
package app.notification;

import configuration.Configuration2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import mvi.store.clientState.ClientStateStore;

public final class ClientStateReducer extends nd.g_2 implements Function3<Object, Object, Object, Object> {
  public ClientStateStore.State state;
  public Configuration2 action;

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // A new instance per call means state and action are never reused from an earlier call; the
    // third argument is cast to the caller's Continuation.
    ClientStateReducer reducer = new ClientStateReducer(3, (Continuation) obj3);
    reducer.state = (ClientStateStore.State) obj;
    reducer.action = (Configuration2) obj2;
    return reducer.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    U6.a_2.S(obj);
    // The result is a Pair with state first and action second.
    return new kotlin.Pair(this.state, this.action);
  }

  /**
   * invoke always passes 3 here, matching the three arguments of Function3.
   */
  public ClientStateReducer(int i, Continuation continuation) {
    super(i, continuation);
  }
}

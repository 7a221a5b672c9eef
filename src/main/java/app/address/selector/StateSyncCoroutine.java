/*
 * A two-argument suspend lambda that copies an address form's comment into the client state store.
 * create makes a new copy bound to the same editor and form result for each continuation. invoke
 * makes that copy and runs its body with Unit. The body gets the ClientStateStore through the
 * editor's lazy accessor. It dispatches one SetOrderComment holding the comment and returns Unit
 * without suspending.
 */
package app.address.selector;

import app.address2.AddressFormResult;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetOrderComment;

public final class StateSyncCoroutine extends nd.g_2 implements Function2<Object, Object, Object> {
    public final AddressEditor store;
    /**
     * The form result's getComment is read only when the body runs, not when the lambda is built.
     */
    public final AddressFormResult state;

    public StateSyncCoroutine(AddressEditor addressEditor, AddressFormResult addressFormResult, Continuation continuation) {
        super(2, continuation);
        this.store = addressEditor;
        this.state = addressFormResult;
    }

    @Override // nd.g_2
    public final Continuation create(Object value, Continuation continuation) {
        return new StateSyncCoroutine(this.store, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateSyncCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // nd.g_2
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        ((ClientStateStore) ((Lazy) this.store.getClientStateStore()).getValue()).dispatch(new SetOrderComment(this.state.getComment()));
        return kotlin.Unit.INSTANCE;
    }
}

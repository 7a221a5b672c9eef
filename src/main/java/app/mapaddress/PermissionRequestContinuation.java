/*
 * Runs as a coroutine body that gives the captured AddressEditor a new SuggestRepository in its
 * searchManager field. create binds the same editor to a fresh instance for each start. invoke
 * builds one from the scope and completion, runs its body once with Unit, and returns Unit. The
 * body never suspends, so the assignment is done before invoke returns.
 */
package app.mapaddress;

import app.address.selector.AddressEditor;

import app.geo.SuggestRepository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestContinuation extends nd.g_2 implements Function2<Object, Object, Object> {

    public final AddressEditor this$0;

    public PermissionRequestContinuation(AddressEditor $receiver, Continuation continuation) {
        super(2, continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new PermissionRequestContinuation(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionRequestContinuation continuation = (PermissionRequestContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // U6.a_2.S is applied to the incoming result before the field is replaced.
        U6.a_2.S($result);
        // A new repository replaces any earlier searchManager on every run.
        this.this$0.searchManager = new SuggestRepository();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that dispatches a ChangePriorityServiceIntent carrying the stored flag to the
 * component's client state store. create copies the component and the flag into a new instance,
 * and invoke runs that copy on Unit. The store is reached by casting the component's
 * clientStateStore field to Lazy and reading its value, so that field must hold a Lazy that yields
 * a ClientStateStore.
 */
package app.zenmeVel;

import arora.multiplatform.components.application.order.createOrder.zenmeVel.ZenmeVelComponentImpl;

import kotlin.Unit;

import mvi.store.clientState.ChangePriorityServiceIntent;
import mvi.store.clientState.ClientStateStore;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetClientStateCoroutine extends nd.g_2 implements Function2 {
    public final ZenmeVelComponentImpl component;
    /**
     * Passed unchanged as the intent's value. True and false take the same dispatch path.
     */
    public final boolean enabled;

    public SetClientStateCoroutine(ZenmeVelComponentImpl zenmeVelComponentImpl, boolean z, Continuation continuation) {
        super(2, continuation);
        this.component = zenmeVelComponentImpl;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetClientStateCoroutine(this.component, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body never reads it.
        SetClientStateCoroutine coroutine = (SetClientStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so dropping its result is fine and invoke always returns Unit.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        ((ClientStateStore) ((Lazy) this.component.clientStateStore).getValue()).dispatch(new ChangePriorityServiceIntent(this.enabled));
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument suspend lambda that registers a listener on the editor's UserLocationManager.
 * create makes a new copy bound to the same AddressEditor for each continuation. invoke makes that
 * copy and runs its body with Unit. The body builds a MapCallbacks of mode 1 around the editor,
 * adds it as a listener, and returns Unit at once without suspending.
 */
package app.address.selector;

import core.location.UserLocationManager;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LocationFetchCoroutine extends nd.g_2 implements Function2<Object, Object, Object> {
    public final AddressEditor store;

    public LocationFetchCoroutine(AddressEditor addressEditor, Continuation continuation) {
        super(2, continuation);
        this.store = addressEditor;
    }

    @Override // nd.g_2
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; only the editor carries over to the new instance.
        return new LocationFetchCoroutine(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LocationFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // nd.g_2
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        // getValue on the lazy accessor creates the manager on first use, so the first run of this
        // body may build it.
        AddressEditor addressEditor = this.store;
        ((UserLocationManager) ((Lazy) addressEditor.getUserLocationManager()).getValue()).addListener(new MapCallbacks(addressEditor, 1));
        return kotlin.Unit.INSTANCE;
    }
}

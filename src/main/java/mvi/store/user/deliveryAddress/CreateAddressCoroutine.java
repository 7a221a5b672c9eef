/*
 * Implements a coroutine body that saves the address from a CreateNewAddressEvent through the
 * store's repository and yields whatever saveAddress returns.
 */
package mvi.store.user.deliveryAddress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CreateAddressCoroutine extends nd.g_2 implements Function2<Object, Object, Object> {
    public final DeliveryAddressStoreImpl store;
    public final CreateNewAddressEvent event;

    public CreateAddressCoroutine(DeliveryAddressStoreImpl store, CreateNewAddressEvent event, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // value is ignored, and the copy keeps the same store and event so only the continuation
        // differs.
        return new CreateAddressCoroutine(store, event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The invokeSuspend value is returned directly rather than replaced by Unit, so the
        // saveAddress result reaches the caller.
        return ((CreateAddressCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        // The address comes from the event captured at construction, not from result, which is
        // only passed to U6.a_2.S first.
        return store.getRepository().saveAddress(event.deliveryAddress);
    }
}

/*
 * Coroutine body that maps one promo intent to a follow-up coroutine on the store's scope.
 * ActivatePromoIntent launches activatePromo with its promo string. LoadPromoIntent launches
 * loadPromo. Anything else throws NoWhenBranchMatchedException. The handler returns Unit right
 * after launching, so activation or loading runs independently of the dispatch that triggered it.
 */
package mvi.store.cart.promo;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CartPromoIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartPromoStore.Intent intent;
    public final CartPromoStoreImpl store;

    public CartPromoIntentHandler(CartPromoStore.Intent intent, CartPromoStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CartPromoIntentHandler(this.intent, this.store, continuation);
    }

    /**
     * Each call uses create to build a fresh copy bound to the given continuation and runs its
     * body once. The body never suspends, so its result is ignored and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CartPromoIntentHandler cartPromoIntentHandler = (CartPromoIntentHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cartPromoIntentHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CartPromoStore.Intent intent = this.intent;
        if (intent instanceof ActivatePromoIntent) {
            CartPromoStoreImpl store = this.store;
            // The promo string is read before the launch, so the launched lambda captures only the
            // string, not the intent.
            String promo = ((ActivatePromoIntent) intent).getPromo();
            CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> ActivatePromoCoroutineKt.activatePromo(store, promo, c), 3);
        } else {
            // LoadPromoIntent is matched by equality with its shared instance. ActivatePromoIntent
            // never reaches this test because the type check runs first.
            if (!intent.equals(LoadPromoIntent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CartPromoStoreImpl store = this.store;
            CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> LoadPromoCoroutineKt.loadPromo(store, c), 3);
        }
        return Unit.INSTANCE;
    }
}

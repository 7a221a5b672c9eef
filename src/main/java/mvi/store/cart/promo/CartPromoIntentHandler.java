package mvi.store.cart.promo;

import Fd.D_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CartPromoIntentHandler extends nd.g_2 implements Function2 {
    public final CartPromoStore.Intent intent;
    public final CartPromoStoreImpl store;

    public CartPromoIntentHandler(CartPromoStore.Intent intent, CartPromoStoreImpl store, Continuation continuation) {
        this.intent = intent;
        this.store = store;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CartPromoIntentHandler(this.intent, this.store, continuation);
    }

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
        U6.a_2.S(obj);
        CartPromoStore.Intent intent = this.intent;
        // Activation carries the promo value from the intent into the coroutine as is.
        if (intent instanceof ActivatePromoIntent) {
            D_2.r(this.store.scope, null, null, new ActivatePromoCoroutine(this.store, ((ActivatePromoIntent) intent).promo, null), 3);
        } else {
            // Any intent other than activate or load throws inside the launched coroutine.
            if (!intent.equals(LoadPromoIntent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Load is matched by equals against the singleton instance.
            D_2.r(this.store.scope, null, null, new LoadPromoCoroutine(this.store, null), 3);
        }
        return Unit.INSTANCE;
    }
}

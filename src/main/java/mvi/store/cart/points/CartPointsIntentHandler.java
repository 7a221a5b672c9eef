/*
 * Coroutine body that turns one points intent into work on the store's scope. A reset intent
 * launches a points reload. A partial-points intent launches applyPoints with the chosen amount.
 * Any other intent throws NoWhenBranchMatchedException. The handler only picks the branch and
 * launches, so it finishes before the loading or applying does, and that work runs as a separate
 * coroutine.
 */
package mvi.store.cart.points;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CartPointsIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartPointsStore.Intent intent;
    public final CartPointsStoreImpl store;

    public CartPointsIntentHandler(CartPointsStore.Intent intent, CartPointsStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CartPointsIntentHandler(this.intent, this.store, continuation);
    }

    /**
     * Each call uses create to build a fresh copy bound to the given continuation, then runs its
     * body once. The body never suspends: every branch returns Unit or throws. So its result is
     * dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CartPointsIntentHandler cartPointsIntentHandler = (CartPointsIntentHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cartPointsIntentHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any intent is examined.
        ResultKt.throwOnFailure(obj);
        // PointsReset is matched by equality with its shared instance, while SentPartialPoints is
        // matched by type because it carries a value.
        if (this.intent.equals(PointsReset.INSTANCE)) {
            CartPointsStoreImpl store = this.store;
            CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> LoadPointsCoroutineKt.loadPoints(store, c), 3);
            return Unit.INSTANCE;
        }
        if (!(this.intent instanceof SentPartialPoints)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        CartPointsStoreImpl store = this.store;
        // The amount is read before the launch, so the lambda captures the double itself rather
        // than the intent. For example, SentPartialPoints(150.0) passes 150.0 to applyPoints.
        double usedPoints = ((SentPartialPoints) this.intent).usedPoints;
        CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> ApplyPointsCoroutineKt.applyPoints(store, usedPoints, c), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Handles one referral code intent as a coroutine body. CreateReferralCode passes its code to
 * FetchReferralCodeLambdaKt.fetchReferralCode. RefreshReferralCodeIntent first sets the store's
 * state to ReferralCodeLoading and then calls RefreshReferralCodeLambdaKt.refreshReferralCode.
 * Both handlers go through CoroutineBuilders.launch on the store's scope, and invoke runs a copy
 * made by create once.
 */
package mvi.store.user.referralCode;

import app.coroutines3.CoroutineBuilders;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;

public final class ReferralCodeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralCodeStore.Intent intent;
    public final ReferralCodeStoreImpl store;

    public ReferralCodeEffect(ReferralCodeStore.Intent intent, ReferralCodeStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.intent = intent;
        this.store = store;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ReferralCodeEffect(intent, store, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ReferralCodeEffect effect = (ReferralCodeEffect) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result holds a failure, before any intent is
        // handled.
        ResultKt.throwOnFailure(result);
        ReferralCodeStore.Intent intent = this.intent;
        // A null intent fails this instanceof check and then throws NullPointerException at the
        // equals call below.
        boolean isCreate = intent instanceof CreateReferralCode;
        ReferralCodeStoreImpl store = this.store;
        if (isCreate) {
            CreateReferralCode createIntent = (CreateReferralCode) intent;
            CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> FetchReferralCodeLambdaKt.fetchReferralCode(store, createIntent.getCode(), c), 3);
        } else {
            // Any intent other than the two handled kinds ends in NoWhenBranchMatchedException.
            if (!intent.equals(RefreshReferralCodeIntent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Atomically switch the state to loading before refreshing
            MutableStateFlow<ReferralCodeStore.State> mutableState = store.mutableState;
            Object current;
            // compareAndSet succeeds only if the value read is still current. If another writer
            // changes the state between the read and the write, the loop reads again and retries.
            // The previous value is read but never used to build the new one.
            do {
                Object value;
                current = value = mutableState.getValue();
                ReferralCodeStore.State state = (ReferralCodeStore.State) value;
            } while (!mutableState.compareAndSet((ReferralCodeStore.State) current, ReferralCodeLoading.INSTANCE));
            // The refresh is started only after the loading state is in place, so observers see
            // loading before refresh work begins.
            CoroutineBuilders.launch(store.scope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> RefreshReferralCodeLambdaKt.refreshReferralCode(store, c), 3);
        }
        return Unit.INSTANCE;
    }
}

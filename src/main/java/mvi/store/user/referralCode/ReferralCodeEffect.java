package mvi.store.user.referralCode;

import Fd.D_2;

import Id.U_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Handles referral intents: create fetches a code for the given value, and refresh first switches
 * the state to loading.
 */
public final class ReferralCodeEffect extends SuspendLambda implements Function2 {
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
        U6.a_2.S(result);
        ReferralCodeStore.Intent intent = this.intent;
        boolean isCreate = intent instanceof CreateReferralCodeIntent;
        ReferralCodeStoreImpl store = this.store;
        if (isCreate) {
            CreateReferralCodeIntent createIntent = (CreateReferralCodeIntent) intent;
            D_2.r(store.scope, null, null, new FetchReferralCodeCoroutine(store, createIntent.code, null), 3);
        } else {
            // Intents other than create and refresh throw.
            if (!intent.equals(RefreshReferralCodeIntent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Atomically switch the state to loading before refreshing
            U_2 mutableState = store.mutableState;
            Object current;
            // Compare-and-set loop retries if another coroutine changes the state between the read
            // and the write.
            do {
                Object value;
                current = value = mutableState.getValue();
                ReferralCodeStore.State state = (ReferralCodeStore.State) value;
            } while (!mutableState.c(current, ReferralCodeLoadingState.INSTANCE));
            // The refresh starts only after the state is loading, so observers never see the
            // refresh running on stale data.
            RefreshReferralCodeCoroutine refresh = new RefreshReferralCodeCoroutine(store, null);
            D_2.r(store.scope, null, null, refresh, 3);
        }
        return Unit.INSTANCE;
    }
}

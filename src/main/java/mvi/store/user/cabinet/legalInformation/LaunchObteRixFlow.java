/*
 * Implements the coroutine body behind LegalInformationStoreImpl.load. When it runs, it hands a
 * LoadLegalInformation job for the same store to D_2.r on that store's scope and then finishes.
 */
package mvi.store.user.cabinet.legalInformation;

import Fd.D_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchObteRixFlow extends nd.g_2 implements Function2<Object, Object, Object> {
    public final LegalInformationStoreImpl store;

    public LaunchObteRixFlow(LegalInformationStoreImpl store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Ignores value and returns a fresh body bound to the same store, so each run starts from
        // a new object.
        return new LaunchObteRixFlow(store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchObteRixFlow launchObteRixFlow = (LaunchObteRixFlow) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded, and Unit is returned whatever invokeSuspend
        // yields.
        launchObteRixFlow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(result);
        // Exhaustive check over the single possible screen state
        ScreenState screenState = ScreenState.INSTANCE;
        if (!screenState.equals(screenState)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        LegalInformationStoreImpl legalInformationStore = store;
        // The load job is not awaited, so this body returns Unit right after handing it off.
        D_2.r(legalInformationStore.scope, null, null, (s, c) -> new LoadLegalInformation(legalInformationStore).run(c), 3);
        return Unit.INSTANCE;
    }
}

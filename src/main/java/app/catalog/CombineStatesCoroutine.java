/*
 * Merges one state from each of three stores (search, page menu and available filters) into a
 * single Triple. invoke makes a new instance for each set of inputs, stores the three states in
 * its fields and runs invokeSuspend at once. invokeSuspend then packs those fields and returns the
 * result directly, so the lambda never actually suspends.
 */
package app.catalog;

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;
import feature.nomenclature.search.store.filters.AvailableFiltersStore;
import feature.nomenclature.search.store.search.SearchStore;

import support.ResultChecks;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class CombineStatesCoroutine extends SuspendLambda implements Function4 {
    public SearchStore.State searchState;
    public AvailableFiltersStore.State filtersState;
    public SinglePageMenuStore.State pageMenuState;

    /**
     * Argument order is search state, page-menu state, filters state, then the continuation;
     * swapping the middle two would fail the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SearchStore.State state = (SearchStore.State) obj;
        SinglePageMenuStore.State state2 = (SinglePageMenuStore.State) obj2;
        AvailableFiltersStore.State state3 = (AvailableFiltersStore.State) obj3;
        Continuation continuation = (Continuation) obj4;
        // A fresh instance per call keeps concurrent combinations from sharing fields; arity 4
        // matches the four invoke arguments.
        CombineStatesCoroutine combineStatesCoroutine = new CombineStatesCoroutine(4, continuation);
        combineStatesCoroutine.searchState = state;
        combineStatesCoroutine.pageMenuState = state2;
        combineStatesCoroutine.filtersState = state3;
        return combineStatesCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke always passes Unit, so this
        // passes.
        ResultChecks.throwOnFailure(obj);
        // Triple order is search, page menu, filters, which differs from the field declaration
        // order; consumers read the components in this order.
        return new Triple(this.searchState, this.pageMenuState, this.filtersState);
    }


    public CombineStatesCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}

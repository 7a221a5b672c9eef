/*
 * Filter store that starts in FiltersIdle. reset() launches loadFilters in the store's own scope,
 * built from the app dispatcher. The state flow created at construction is the only one exposed.
 */
package feature.nomenclature.search.store.filters;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import Md.f_2;

import feature.nomenclature.search.domain.repository.SearchRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SearchFiltersStore implements AvailableFiltersStore {

    public final SearchRepository repository;

    public final Kd.d scope;

    public final U_2 initialStateFlow;

    public final U_2 state;

    public SearchFiltersStore(SearchRepository searchRepository) {
        this.repository = searchRepository;
        f_2 coroutineContextHolder = M_2.a;
        o0_2 appDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(appDispatcher, appDispatcher);
        this.initialStateFlow = K.b(FiltersIdle.INSTANCE);
        // Both fields refer to one flow object, so whatever loadFilters writes is seen through
        // getState().
        this.state = this.initialStateFlow;
    }

    @Override
    public final U_2 getState() {
        return this.state;
    }

    @Override
    public final void reset() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> loadFilterJob = (s, c) -> LoadFiltersJobKt.loadFilters(this, c);
        // The job is launched without keeping or cancelling a handle. Each reset starts a separate
        // load.
        D_2.r(this.scope, null, null, loadFilterJob, 3);
    }
}

/*
 * Search store that turns intents into coroutine jobs in its own scope and exposes one state flow
 * starting at InitialSearchState. Text searches and filter searches share a single job slot. Only
 * the newest search job is kept running, and the jobs are expected to write results into the state
 * flow.
 */
package feature.nomenclature.search.store.search;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;
import Id.U_2;

import Kd.o_2;

import feature.nomenclature.search.domain.repository.SearchRepository;

import java.util.List;

import kotlinx.coroutines.Job;

public final class SearchStoreImpl implements SearchStore {

    public final SearchRepository repository;
    public final Kd.d scope;
    public final U_2 initialState;
    public final U_2 state;
    /**
     * Holds the most recently launched search job, or null before the first dispatch.
     */
    private Job searchJob;

    public SearchStoreImpl(SearchRepository searchRepository) {
        this.repository = searchRepository;
        Md.f_2 coroutineContextHolder = M_2.a;
        o0_2 appDispatcher = o_2.a;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(appDispatcher, appDispatcher);
        this.initialState = K.b(InitialSearchState.INSTANCE);
        // The same object is returned by getState(), so job updates reach observers directly.
        this.state = this.initialState;
    }

    @Override
    public final U_2 getState() {
        return this.state;
    }

    @Override
    public final void dispatch(SearchStore.Intent intent) {
        // Each intent launches its own job in the shared scope. A new search (by text or by filters)
        // cancels the one still running, so an earlier search's results can't replace a later one's.
        boolean isSearchText = intent instanceof SearchTextIntent;
        Kd.d componentScope = this.scope;
        if (isSearchText) {
            SearchTextIntent searchTextIntent = (SearchTextIntent) intent;
            // The job is built before the old one is cancelled; launching happens only after
            // cancellation.
            SearchTextJob searchTextJob = new SearchTextJob(this, searchTextIntent.text, null);
            if (searchJob != null) {
                searchJob.cancel(null);
            }
            searchJob = D_2.r(componentScope, null, null, searchTextJob, 3);
        } else if (intent instanceof GetFilterItems) {
            GetFilterItems getFilterItems = (GetFilterItems) intent;
            // The casts hold because the GetFilterItems constructor accepts only List arguments.
            SearchItemsJob searchItemsJob = new SearchItemsJob(this, (List) getFilterItems.tagIds, (List) getFilterItems.stickerIds, null);
            if (searchJob != null) {
                searchJob.cancel(null);
            }
            searchJob = D_2.r(componentScope, null, null, searchItemsJob, 3);
        } else {
            // Any intent other than these two kinds throws, and no job is started or cancelled.
            throw new E0.e_2();
        }
    }
}

/*
 * FlowCollector with two modes chosen by kind. Mode 0 swaps in each emitted SearchState as the
 * owner's whole state. Any other kind launches a SearchQueryAction in the owner's scope for each
 * emitted query. emit returns Unit right away and never waits for the launched work.
 */
package app.search2;

import app.coroutines3.CoroutineBuilders;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SearchEventCollector implements FlowCollector {

    // 0 collects search states, any other value collects query strings
    public final int kind;
    public final SearchComponentImpl owner;

    public SearchEventCollector(SearchComponentImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                SearchState searchState = (SearchState) value;
                this.owner.updateState(state -> searchState);
                return Unit.INSTANCE;
            }
        }
        // In the query mode, a value that is not a String fails here with ClassCastException.
        String query = (String) value;
        final SearchComponentImpl searchComponentImpl = this.owner;
        CoroutineBuilders.launch(searchComponentImpl.getScope(), null, null, new SearchQueryAction(query, null, searchComponentImpl), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body launched for one search query. create copies query and owner into a new instance,
 * invoke runs invokeSuspend on that copy once and returns Unit, and invokeSuspend never suspends.
 */
package app.search2;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import feature.nomenclature.search.store.search.SearchStore;
import feature.nomenclature.search.store.search.SearchTextIntent;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SearchQueryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final SearchComponentImpl owner;

    public SearchQueryAction(String query, Continuation continuation, SearchComponentImpl owner) {
        super(2, continuation);
        this.query = query;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is not stored, because the body needs only query and owner.
        return new SearchQueryAction(query, continuation, owner);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SearchQueryAction action = (SearchQueryAction) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the query is looked at.
        ResultKt.throwOnFailure(result);
        String value = query;
        // Only queries of three or more characters reach the store: "ab" is dropped, while "abc"
        // dispatches a SearchTextIntent holding "abc".
        if (value.length() > 2) {
            ((SearchStore) ((Lazy) owner.getSearchStore()).getValue()).dispatch(new SearchTextIntent(value));
        }
        return Unit.INSTANCE;
    }
}

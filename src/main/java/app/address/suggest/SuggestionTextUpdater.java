/*
 * Coroutine body that copies the search text of a SearchState into a MutableState holding a
 * TextValue, so the text field shows the current query. create makes a fresh instance with the
 * same source and holder for each launch, invoke runs its body at once, and invokeSuspend finishes
 * without suspending.
 */
package app.address.suggest;

import textinput.TextValue;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.S_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;
import app.search.SearchState;
import app.search.SearchStateSource;

public final class SuggestionTextUpdater extends SuspendLambda implements Function2 {

    public final SearchStateSource source;
    public final MutableState stateHolder;

    public SuggestionTextUpdater(SearchStateSource source, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuggestionTextUpdater(this.source, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuggestionTextUpdater updater = (SuggestionTextUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(param);
        // The source must really be a SearchState; any other SearchStateSource fails here with a
        // ClassCastException.
        SearchState searchState = (SearchState) this.source;
        String searchText = searchState.searchText;
        MutableState mutState = this.stateHolder;
        long selection = ((TextValue) mutState.getValue()).selection;
        TextValue value = (TextValue) mutState.getValue();
        S_2 composition = value.composition;
        // Only the text changes: the current selection and composition are carried over, so text
        // "Lon" becomes "London" with the cursor and composition left as they were.
        TextValue updated = new TextValue(searchText, selection, composition);
        mutState.setValue(updated);
        return Unit.INSTANCE;
    }
}

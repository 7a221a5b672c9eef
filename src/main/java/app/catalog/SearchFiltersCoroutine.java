/*
 * Reads the selected ingredients and tags from the owner's filters state, reduces each to a list
 * of item ids, and sends both lists to the search store as one ApplyFilters action. The store is
 * taken from a Lazy held by the owner, so the first run creates it. invoke builds a fresh copy
 * through create and runs its body at once, returning Unit without suspending.
 */
package app.catalog;

import feature.nomenclature.search.store.search.ApplyFilters;
import feature.nomenclature.search.store.search.SearchStore;

import support.ResultChecks;

import values.MutableStateValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchFiltersCoroutine extends SuspendLambda implements Function2 {
    public final SearchFiltersComponentImpl owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchFiltersCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchFiltersCoroutine create = (SearchFiltersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        SearchFiltersComponentImpl searchFiltersComponentImpl = this.owner;
        // Getting the Lazy value here creates the search store on the first run; later runs reuse
        // that instance.
        SearchStore searchStore = (SearchStore) ((Lazy) searchFiltersComponentImpl.searchStoreLazy).getValue();
        MutableStateValue filtersState = searchFiltersComponentImpl.filtersState;
        Iterable selectedIngredients = ((SearchState) filtersState.getValue()).selectedIngredients;
        // Unset selections are sent as empty lists
        List tagIds = EmptyList.INSTANCE;
        // If no ingredients are selected (null), ingredientIds reuses the same empty list as
        // tagIds; otherwise it gets a new list of ids.
        List ingredientIds;
        if (selectedIngredients != null) {
            // Capacity is the collection's size when it is a Collection, otherwise 10. Example:
            // two selected ingredients with ids 3 and 7 give [3, 7].
            ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedIngredients, 10));
            ingredientIds = idList;
            for (FilterItem item : (Iterable<FilterItem>) selectedIngredients) {
                idList.add(item.id);
            }
        } else {
            ingredientIds = tagIds;
        }
        // Tags are read with a second getValue call. When they are null, tagIds stays the empty
        // list. Example: ingredients 3 and 7 with null tags send ApplyFilters([3, 7], []).
        Iterable selectedTags = ((SearchState) filtersState.getValue()).selectedTags;
        if (selectedTags != null) {
            ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedTags, 10));
            tagIds = idList;
            for (FilterItem item : (Iterable<FilterItem>) selectedTags) {
                idList.add(item.id);
            }
        }
        // Ingredient ids come first and tag ids second in the action's constructor.
        searchStore.accept(new ApplyFilters(ingredientIds, tagIds));
        return Unit.INSTANCE;
    }


    public SearchFiltersCoroutine(SearchFiltersComponentImpl searchFiltersComponentImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = searchFiltersComponentImpl;
    }
}

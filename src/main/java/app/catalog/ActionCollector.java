/*
 * Turns each emitted Model into a StaticStateFunction and applies it to the owner's filters store
 * through LazyFactory.update. One class serves two collectors: the owner passes a case index at
 * construction, and emit reads it on every item to pick the tag. The method finishes without
 * suspending.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import helpers.LazyFactory;

/**
 * caseIndex chooses which tag goes into StaticStateFunction; 0 gives tag 0 and every other value gives tag
 * 1.
 */
public final class ActionCollector implements FlowCollector {
    public final int caseIndex;
    public final SearchFiltersComponentImpl owner;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Both branches cast the item to Model, so a value of any other type fails here with
        // ClassCastException before the store is touched.
        switch (this.caseIndex){
            case 0:{
                Model state = (Model)obj;
                LazyFactory.update(owner.getFiltersStore(), new StaticStateFunction(state, 0));
                return Unit.INSTANCE;
            }
            default:{
                Model state = (Model)obj;
                LazyFactory.update(owner.getFiltersStore(), new StaticStateFunction(state, 1));
                return Unit.INSTANCE;
            }
        }

    }


    /**
     * The owning component is kept so emit can reach its filters store again on every item.
     */
    public ActionCollector(SearchFiltersComponentImpl searchFiltersComponentImpl, int i) {
        this.caseIndex = i;
        this.owner = searchFiltersComponentImpl;
    }
}

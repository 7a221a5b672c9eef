/*
 * Pairs an owner with a newly created deferred value and a lazily built value. The lazy value
 * comes from a DeleteProfileTask given code 13 and this holder.
 */
package deferred;

import app.coroutines3.CoroutineBuilders;
import jobs.DeferredValue;

import core.LazyValue;

import kotlinx.coroutines.CompletableDeferred;

import app.deleteprofile.slot.DeleteProfileTask;

import lazy.LazyFactory;

public final class DeferredHolder {

    public final Owner owner;

    public final CompletableDeferred deferred;

    public final LazyValue scope;

    public DeferredHolder(Owner owner) {
        DeferredValue created = CoroutineBuilders.createDeferred();

        this.owner = owner;

        this.deferred = created;
        // owner and deferred are assigned before this line, so the task receives a holder whose
        // other fields are already set.
        this.scope = LazyFactory.create(new DeleteProfileTask(13, this));
    }
}

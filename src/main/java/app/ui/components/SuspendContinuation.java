/*
 * Continuation that re-enters AddressSelector.select when resumed, passing itself after storing
 * the delivered result and a flagged label.
 */
package app.ui.components;

import address.selection.AddressSelector;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AddressSelector owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int current = this.label;
        // the sign bit marks this call as a resumption
        this.label = current | Integer.MIN_VALUE;
        // select gets a null first argument and this object, whose result and label fields now
        // hold the resumed state.
        return this.owner.select(null, this);
    }

    public SuspendContinuation(AddressSelector owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }
}

/*
 * Continuation state for AddressEditor.findSuggestAddress. It stores the resumed value, a label
 * and a Polygon2 slot. On resume it calls findSuggestAddress again with null arguments and itself,
 * so that function continues from the state saved here.
 */
package app.address.selector;

import app.geo.Polygon2;

public final class RetryContinuation extends nd.c {
    public Polygon2 job;
    public Object result;
    public int label;
    public final AddressEditor owner;

    public RetryContinuation(AddressEditor addressEditor, nd.c continuation) {
        super(continuation);
        this.owner = addressEditor;
    }

    @Override // nd.c
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return AddressEditor.findSuggestAddress(this.owner, null, null, this);
    }
}

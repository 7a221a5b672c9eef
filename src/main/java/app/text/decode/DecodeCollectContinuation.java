/*
 * Resumption state for CharsetDecodingCollector.emit, holding the resumed result, a label and a
 * public collector field.
 */
package app.text.decode;

import coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DecodeCollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowCollector collector;
    public final CharsetDecodingCollector owner;

    public DecodeCollectContinuation(CharsetDecodingCollector charsetDecodingCollector, Continuation continuation) {
        super(continuation);
        this.owner = charsetDecodingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is always null on this path, so anything emit needs here must come
        // from this continuation's fields.
        return owner.emit(null, this);
    }
}

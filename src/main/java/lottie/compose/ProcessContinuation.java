/*
 * Continuation frame for GeoConverter.resolve. On resume it stores the result, sets the label's
 * top bit and calls resolve again, passing itself as the last argument and null for the other six.
 */
package lottie.compose;

import app.coroutines.internal.Continuation2;
import app.telemetry.GeoConverter;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends Continuation2 {

    public Object value;
    public String key;
    public Object owner;
    public String path;
    public int label;
    public Object result;

    public ProcessContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GeoConverter.resolve(null, null, null, null, null, null, this);
    }
}

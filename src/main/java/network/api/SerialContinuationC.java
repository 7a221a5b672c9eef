/*
 * Resuming this continuation stores the value it was resumed with, sets the resumed bit in label,
 * and calls post again with itself as the continuation. The serializer and descriptorRef fields
 * are public and are left untouched here.
 */
package network.api;

import app.coroutines.internal.Continuation2;

import descriptor.SerialDescriptorRef;

import kotlinx.serialization.KSerializer;

// Suspension state of ApiServiceImpl.post
public final class SerialContinuationC extends Continuation2 {
    public KSerializer serializer;
    public SerialDescriptorRef descriptorRef;
    public int label;
    public Object result;
    public final ApiServiceImpl service;

    public SerialContinuationC(ApiServiceImpl apiServiceImpl, Continuation2 continuation) {
        this.service = apiServiceImpl;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Five null arguments are passed, so post gets nothing on re-entry except this
        // continuation and its saved label and result.
        return this.service.post(null, null, null, null, null, this);
    }
}

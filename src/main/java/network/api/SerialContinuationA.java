/*
 * Resuming this continuation records the value it was resumed with and sets the resumed bit in
 * label. It then calls put again with this object as the continuation. The serializer and
 * descriptorRef fields are public and are not touched by this class.
 */
package network.api;

import app.coroutines.internal.Continuation2;

import descriptor.SerialDescriptorRef;

import kotlinx.serialization.KSerializer;

// Suspension state of ApiServiceImpl.put
public final class SerialContinuationA extends Continuation2 {
    public KSerializer serializer;
    public SerialDescriptorRef descriptorRef;
    public int label;
    public Object result;
    public final ApiServiceImpl service;

    public SerialContinuationA(ApiServiceImpl apiServiceImpl, Continuation2 continuation) {
        this.service = apiServiceImpl;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // All four regular arguments are null, so this continuation, with its saved result and
        // label, is the only input the re-entry carries.
        return this.service.put(null, null, null, null, this);
    }
}

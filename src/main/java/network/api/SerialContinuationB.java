/*
 * Holds the resumable state for ApiServiceImpl.get: the label, the last result, and public
 * serializer and descriptorRef slots this class never touches. Its constructor accepts a plain
 * Kotlin Continuation, while the put and post holders take a Continuation2.
 */
package network.api;

import app.coroutines.internal.Continuation2;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;

import descriptor.SerialDescriptorRef;

// Suspension state of ApiServiceImpl.get
public final class SerialContinuationB extends Continuation2 {
    public KSerializer serializer;
    public SerialDescriptorRef descriptorRef;
    public int label;
    public Object result;
    public final ApiServiceImpl service;

    public SerialContinuationB(ApiServiceImpl apiServiceImpl, Continuation continuation) {
        this.service = apiServiceImpl;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // The three regular arguments are null, so get receives its progress only through this
        // object's label and result.
        return this.service.get(null, null, null, this);
    }
}

/*
 * Flow that decodes the elements of a WrappedFlow. Collecting it collects the wrapped flow through
 * a DecodingFlowCollector, which is built around the downstream collector together with the
 * content type, charset, type info and state object captured at construction.
 */
package app.http.decode;

import app.address.WrappedFlow;

import app.coroutine3.CoroutineState;

import app.typeinfo.TypeInfo;

import app.http.ContentType;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class DecodingFlow implements Flow {
    public final WrappedFlow $this_decodeReducing;
    public final ContentType $decoder;
    public final Charset $charset;
    public final TypeInfo $parser;
    public final Object $state;

    public DecodingFlow(WrappedFlow wrappedFlow, ContentType contentType, Charset charset, TypeInfo typeInfo, Object obj) {
        this.$this_decodeReducing = wrappedFlow;
        this.$decoder = contentType;
        this.$charset = charset;
        this.$parser = typeInfo;
        this.$state = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new DecodingFlowCollector is made for each collect call, so separate collections share
        // only the captured constructor values.
        Object objCollect = this.$this_decodeReducing.collect(new DecodingFlowCollector(flowCollector, this.$decoder, this.$charset, this.$parser, this.$state), continuation);
        // The suspension marker is returned unchanged so the caller suspends too. Any other result
        // means the wrapped collection finished, and Unit is returned.
        return objCollect == CoroutineState.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}

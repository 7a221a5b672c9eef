/*
 * A Flow that routes a wrapped source flow through a CharsetDecodingCollector. Collecting it wraps
 * the downstream collector together with this flow's charset, decoder and channel, then collects
 * the source into that wrapper. The constructor's kind only decides which mode number, 0 or 1, the
 * wrapper receives; all other state is passed through unchanged.
 */
package app.text.decode;

import kotlin.Unit;

import app.address.WrappedFlow;

import app.coroutine3.CoroutineState;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.typeinfo.TypeInfo;

public final class TextDecodingFlow implements Flow {
    public final ByteReadChannel channel;
    public final Charset charset;
    public final TypeInfo decoder;
    public final WrappedFlow source;
    public final int kind;

    public TextDecodingFlow(WrappedFlow source, Charset charset, TypeInfo decoder, ByteReadChannel channel, int kind) {
        this.kind = kind;
        this.source = source;
        this.charset = charset;
        this.decoder = decoder;
        this.channel = channel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 gives the wrapper mode 0; every other value, for example 2 or -1, takes the
        // default branch and gives mode 1.
        switch (this.kind) {
            case 0: {
                ByteReadChannel channel = this.channel;
                Charset charset = this.charset;
                TypeInfo decoder = this.decoder;
                CharsetDecodingCollector decodingCollector = new CharsetDecodingCollector(collector, charset, decoder, channel, 0);
                Object result = this.source.collect(decodingCollector, continuation);
                // When the source's collect suspends, the suspension marker is returned so the
                // caller suspends as well; any completed result is replaced by Unit, discarding
                // the source's own return value.
                return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                ByteReadChannel channel2 = this.channel;
                Charset charset2 = this.charset;
                TypeInfo decoder2 = this.decoder;
                CharsetDecodingCollector decodingCollector2 = new CharsetDecodingCollector(collector, charset2, decoder2, channel2, 1);
                Object result2 = this.source.collect(decodingCollector2, continuation);
                return result2 != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result2;
            }
        }
    }
}

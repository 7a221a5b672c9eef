/*
 * A coil Decoder that holds an image source, decoder options and three flags, and does all of its
 * work in decode. decode hands a MergedLambda bound to this decoder, wrapped in an
 * InterruptibleBlock, to CoroutineBuilders.withContext with the context f_2.a, and it returns
 * whatever withContext returns.
 */
package app.coil;

import app.coroutines.internal.Continuation2;
import app.coroutines3.CoroutineBuilders;
import app.coroutines3.InterruptibleBlock;
import app.decoding.DecoderOptions;
import app.lambdas.MergedLambda;

import coil3.decode.Decoder;
import coil3.decode.ImageSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.f_2;

public final class SourceDecoder implements Decoder {
    public final boolean isRemote;
    public final boolean isSampled;
    public final boolean isStrict;
    public final DecoderOptions options;
    public final ImageSource source;

    /**
     * Each argument is stored as given, and none is checked.
     */
    public SourceDecoder(ImageSource imageSource, DecoderOptions decoderOptions, boolean remote, boolean sampled, boolean strict) {
        this.source = imageSource;
        this.options = decoderOptions;
        this.isRemote = remote;
        this.isSampled = sampled;
        this.isStrict = strict;
    }

    @Override // coil3.decode.Decoder
    public final Object decode(Continuation continuation) {
        // The block is built with tag 6 and this decoder, which is the only state it is given.
        MergedLambda block = new MergedLambda(6, this);
        f_2 context = f_2.a;
        // The caller's continuation is cast to Continuation2, so it must be of that type or a
        // ClassCastException is thrown.
        return CoroutineBuilders.withContext(context, new InterruptibleBlock(block, null), (Continuation2) continuation);
    }
}

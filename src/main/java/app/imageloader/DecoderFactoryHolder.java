/*
 * A supplier that wraps its decoder factory in a one-element list on each call. The mode does not
 * change the result: mode 0 and every other value return a list holding the same factory.
 */
package app.imageloader;

import kotlin.collections.CollectionsKt;

import coil3.decode.Decoder;

import kotlin.jvm.functions.Function0;

public final class DecoderFactoryHolder implements Function0 {
    public final int mode;

    public final Decoder.Factory factory;

    public DecoderFactoryHolder(Decoder.Factory factory, int i) {
        this.mode = i;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return CollectionsKt.listOf(this.factory);
            default:
                return CollectionsKt.listOf(this.factory);
        }
    }
}

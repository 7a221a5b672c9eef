/*
 * Records a decoder with the data class it reads and the resource class it produces. The
 * constructor takes them in the order data, resource, decoder.
 */
package app.melnezo;

import com.bumptech.glide.load.ResourceDecoder;

public final class ResourceDecoderEntry {
    public final Class dataClass;
    public final ResourceDecoder decoder;
    public final Class resourceClass;

    public ResourceDecoderEntry(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.decoder = resourceDecoder;
    }
}

/*
 * Pairs a resource class with the ResourceEncoder used for it.
 */
package app.melnezo;

import com.bumptech.glide.load.ResourceEncoder;

public final class ResourceEncoderEntry {
    public final ResourceEncoder encoder;
    public final Class resourceClass;

    public ResourceEncoderEntry(Class cls, ResourceEncoder resourceEncoder) {
        this.resourceClass = cls;
        this.encoder = resourceEncoder;
    }
}

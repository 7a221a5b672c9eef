/*
 * Glide Resource that holds one of three payloads, chosen by the constructor: a byte array (kind
 * 0), an animated drawable (kind 1) or a file (kind 2). Every Resource method switches on kind and
 * casts the stored object to match, so kind and resource must always agree. The final fields and
 * the three constructors keep them in step.
 */
package imagecodec;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import imageutil.ArgChecks;
import imageutil.ImageUtil;

public final class ResourceHolder implements Resource {
    public final int kind;
    public final Object resource;

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            case 0:
                return byte[].class;
            case 1:
                return Drawable.class;
            default:
                // Returns the file object's runtime class, which can be a subclass of File.
                return ((File) obj).getClass();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            case 0:
                return ((byte[]) obj).length;
            case 1:
                // Estimate is bytes per pixel times width times height, doubled; at 4 bytes per
                // pixel, a 100x50 drawable reports 40000.
                return ImageUtil.bytesPerPixel(Bitmap.Config.ARGB_8888) * ((AnimatedImageDrawable) obj).getIntrinsicWidth() * ((AnimatedImageDrawable) obj).getIntrinsicHeight() * 2;
            default:
                // Files report a nominal size of 1, since only the handle is held.
                return 1;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            // Byte arrays and files have nothing to release.
            case 0:
                return;
            // Stops the animation and drops its callbacks, so the drawable does no further work
            // after release.
            case 1:
                ((AnimatedImageDrawable) obj).stop();
                ((AnimatedImageDrawable) obj).clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    private final void clearState() {
    }

    private final void closeState() {
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        int i = this.kind;
        Object obj = this.resource;
        switch (i) {
            case 0:
                return (byte[]) obj;
            case 1:
                return (AnimatedImageDrawable) obj;
            default:
                return (File) obj;
        }
    }

    public ResourceHolder(byte[] bArr) {
        this.kind = 0;
        ArgChecks.checkNotNull(bArr, "Argument must not be null");
        this.resource = bArr;
    }

    public ResourceHolder(File file) {
        // Kind 2 is the default branch in every switch, so file handling depends on no other kind
        // using that branch.
        this.kind = 2;
        ArgChecks.checkNotNull(file, "Argument must not be null");
        this.resource = file;
    }

    public ResourceHolder(AnimatedImageDrawable animatedImageDrawable) {
        this.kind = 1;
        this.resource = animatedImageDrawable;
    }
}

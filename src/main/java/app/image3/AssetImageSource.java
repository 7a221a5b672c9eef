/*
 * Wraps an AssetFileDescriptor as a ScrollModifiers value, which is the type FileImageSource
 * accepts as metadata; it only stores the descriptor.
 */
package app.image3;

import android.content.res.AssetFileDescriptor;

public final class AssetImageSource extends ScrollModifiers {
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetImageSource(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}

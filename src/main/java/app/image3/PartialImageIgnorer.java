package app.image3;

import android.graphics.ImageDecoder;

// Keeps the partially decoded image instead of failing the decode.
public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {
    public final boolean onPartialImage(ImageDecoder.DecodeException e) {
        // Applies to every DecodeException, whatever its cause.
        return true;
    }
}

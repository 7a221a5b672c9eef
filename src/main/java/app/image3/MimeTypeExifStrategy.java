/*
 * Accepts exactly four MIME types: JPEG, WebP, HEIC and HEIF. Null, or any other string, including
 * different casing such as "IMAGE/JPEG", yields false.
 */
package app.image3;

import coil3.decode.ExifOrientationStrategy;

public final class MimeTypeExifStrategy implements ExifOrientationStrategy {

    @Override
    public final boolean a(String mimeType) {
        return (mimeType != null)
                && (
                mimeType.equals("image/jpeg")
                || mimeType.equals("image/webp")
                || mimeType.equals("image/heic")
                || mimeType.equals("image/heif"));
    }
}

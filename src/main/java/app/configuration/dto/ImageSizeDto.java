/*
 * Immutable serializable record of an image's height, width and ratio. The serialization plugin's
 * decoder builds it and must report all three fields as present. Equality and hashing compare the
 * three doubles, and the companion exposes the plugin's serializer.
 */
package app.configuration.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ImageSizeDto {
    @NotNull
    public static final ImageSizeDtoCompanion Companion = new ImageSizeDtoCompanion();
    public final double height;
    public final double ratio;
    public final double width;

    public ImageSizeDto(int seen, double height, double width, double ratio) {
        // seen is a bitmask of decoded fields, and all three low bits must be set. For example,
        // seen = 5 (binary 101) gives 5 & 7 = 5, not 7, so the missing-field exception is thrown.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ImageSizeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.height = height;
        this.width = width;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSizeDto)) {
            return false;
        }
        ImageSizeDto other = (ImageSizeDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.height, other.height) == 0 && Double.compare(this.width, other.width) == 0 && Double.compare(this.ratio, other.ratio) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.ratio) + androidx.privacysandbox.ads.adservices.java.internal.a_2.a(this.width, Double.hashCode(this.height) * 31, 31);
    }

    @NotNull
    @Override
    public final String toString() {
        double d = this.height;
        double d2 = this.width;
        double d3 = this.ratio;
        return "ImageSizeDto(height=" + d + ", width=" + d2 + ", ratio=" + d3 + ")";
    }
}

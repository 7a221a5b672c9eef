/*
 * Packs a 2D velocity in pixels per second into one long: the float x takes the upper 32 bits and
 * y the lower 32, each as raw IEEE bits. Static helpers unpack, combine component-wise and format
 * the packed value. Instances wrap it for equality, hashing and printing.
 */
package density;

public final class PixelVelocity {
    public final long bits;

    public PixelVelocity(long j) {
        this.bits = j;
    }

    public static final float getX(long j) {
        // The right shift then int cast keeps the high half; for example, x = 1.0f is stored as
        // 0x3F800000 in the top 32 bits.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        // Masking keeps the low half, and the cast to int restores y's sign bit.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j2) {
        // Subtracts component-wise; each result is masked to 32 bits before shifting, so a
        // negative x's sign extension cannot spill into y.
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L);
    }

    public static final long times(long j, float f) {
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) * f) & 4294967295L) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) * f) & 4294967295L);
    }

    public static String toDisplayString(long j) {
        return "(" + getX(j) + ", " + getY(j) + ") px/sec";
    }

    // A set mask bit keeps that component of the packed value; otherwise the given one is used.
    public static long withMaskedComponents(float f, float f2, int i, long j) {
        // For mask 1, x comes from j and y from f2; mask 3 keeps both components of j, and mask 0
        // uses f and f2.
        float x = (i & 1) != 0 ? Float.intBitsToFloat((int) (j >> 32)) : f;
        float y = (i & 2) != 0 ? Float.intBitsToFloat((int) (j & 4294967295L)) : f2;
        return ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares raw bits, so components of 0.0f and -0.0f make values unequal, while identical
        // NaN bit patterns compare equal.
        return (obj instanceof PixelVelocity) && this.bits == ((PixelVelocity) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        return toDisplayString(this.bits);
    }
}

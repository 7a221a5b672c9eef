/*
 * A coil3 SizeResolver whose size call returns Size.ZERO directly without suspending, with
 * equality, hashing and text all derived from that same constant.
 */
package app.coil.viewsize;

import coil3.size.SizeResolver;

import kotlin.coroutines.Continuation;

// Always resolves to the same fixed size.
public final class FixedSizeResolver implements SizeResolver {
    @Override
    public final Object size(Continuation continuation) {
        return Size.Companion.getZERO();
    }

    /**
     * Every FixedSizeResolver reports Size.ZERO, so any two instances are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedSizeResolver)) {
            return false;
        }
        Size size = Size.Companion.getZERO();
        // Compares ZERO with itself, so any other FixedSizeResolver is reported equal.
        return size.equals(size);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals, since every instance hashes to ZERO's hash code.
        return Size.Companion.getZERO().hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is RealSizeResolver, so that is the string to look for in output.
        return "RealSizeResolver(size=" + Size.Companion.getZERO() + ")";
    }
}

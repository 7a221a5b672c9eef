/*
 * A coil3 Dimension holding a pixel count; two Pixels are equal exactly when px matches, and the
 * hash and text both come from px alone.
 */
package app.coil.viewsize;

import coil3.size.Dimension;

public final class Pixels implements Dimension {
    public final int px;

    public Pixels(int i) {
        this.px = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null, or any Dimension of another type, is never equal.
        if (!(obj instanceof Pixels)) {
            return false;
        }
        return this.px == ((Pixels) obj).px;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + this.px + ")";
    }
}

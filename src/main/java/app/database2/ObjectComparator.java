package app.database2;

import java.util.Comparator;

/**
 * Raw Comparator, so compare accepts any pair of objects, including mixed types.
 */
public final class ObjectComparator implements Comparator {
    public final int compare(Object obj, Object obj2) {
        // Never returns normally: every comparison ends in a throw.
        androidx.privacysandbox.ads.adservices.java.internal.a_2.C(obj);
        throw null;
    }
}

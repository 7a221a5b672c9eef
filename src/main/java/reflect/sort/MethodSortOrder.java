/*
 * Sort orders for reflected methods, each holding the comparator that getComparator returns. JVM
 * holds null, so callers of getComparator must handle a null result.
 */
package reflect.sort;

import java.lang.reflect.Method;
import java.util.Comparator;

import sorting.MethodComparators;

public enum MethodSortOrder {
    NAME_ASCENDING(MethodComparators.NAME_ASCENDING),
    JVM(null),
    DEFAULT(MethodComparators.DEFAULT);

    private final Comparator<Method> comparator;

    MethodSortOrder(Comparator<Method> comparator) {
        this.comparator = comparator;
    }

    public Comparator<Method> getComparator() {
        return this.comparator;
    }
}

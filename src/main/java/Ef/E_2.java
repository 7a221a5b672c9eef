/*
 * A read-only, random-access list view over an array of l values, kept together with an int array
 * given at construction. get and the size method read straight from the l array. contains, indexOf
 * and lastIndexOf first reject any argument that is not an l, giving false or -1, and only then
 * use the inherited search.
 */
package Ef;

import java.util.RandomAccess;

public final class E_2 extends kotlin.collections.e_2 implements RandomAccess {
    public final int[] b;
    public final l[] a;

    public E_2(l[] segments, int[] directory) {
        this.a = segments;
        this.b = directory;
    }

    @Override // kotlin.collections.e_2, java.util.Collection, java.util.List
    public final boolean contains(Object value) {
        if (value instanceof l) {
            return super.contains((l) value);
        }
        return false;
    }

    /**
     * The size is the array length, so a zero-length array gives an empty list.
     */
    @Override // kotlin.collections.e_2
    public final int g() {
        return this.a.length;
    }

    @Override // kotlin.collections.e_2
    public final Object get(int i) {
        return this.a[i];
    }

    @Override // kotlin.collections.e_2, java.util.Collection, java.util.List
    public final int indexOf(Object value) {
        if (value instanceof l) {
            return super.indexOf((l) value);
        }
        return -1;
    }

    @Override // kotlin.collections.e_2, java.util.Collection, java.util.List
    public final int lastIndexOf(Object value) {
        if (value instanceof l) {
            return super.lastIndexOf((l) value);
        }
        return -1;
    }
}

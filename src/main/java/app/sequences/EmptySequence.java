/*
 * Provides one shared Sequence instance, EMPTY. Iterating it returns the fixed iterator u_2.a.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.collections.u_2;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public Iterator iterator() {
        return u_2.a;
    }

    @Override
    public Sequence drop(int i) {
        // Any drop count, including zero or a negative value, returns the same shared instance, so
        // nothing is allocated.
        return EMPTY;
    }
}

/*
 * Wraps a sequence with a non-negative count, iterates it through TakeIterator, and folds repeated
 * drop calls into one wrapper by adding the counts.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class TakeSequence implements Sequence, DropTakeSequence {
    public final Sequence sequence;
    public final int count;

    public TakeSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
        // Negative counts are rejected here, so every instance holds a count of 0 or more.
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public Iterator iterator() {
        return new TakeIterator(this);
    }

    @Override
    public Sequence drop(int i) {
        // For example, count 3 with drop(2) gives a new wrapper over the same source with count 5.
        // The sum turns negative on int overflow, such as Integer.MAX_VALUE plus 1. It also turns
        // negative for a negative i large enough, and then the nested constructor throws.
        int count = this.count + i;
        // On overflow wrap this sequence instead of merging the counts
        if (count < 0) {
            return new TakeSequence(this, i);
        }
        return new TakeSequence(this.sequence, count);
    }
}

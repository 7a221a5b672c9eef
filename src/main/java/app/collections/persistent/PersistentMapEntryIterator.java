/*
 * Yields each key and the value stored after it in the shared buffer as a ParentedMapEntry tied to
 * the parent iterator, moving index on by two per entry.
 */
package app.collections.persistent;

public final class PersistentMapEntryIterator extends TrieIteratorBase {
    public final MapIterator parent;

    public PersistentMapEntryIterator(MapIterator parent) {
        this.parent = parent;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] buffer = this.buffer;
        return new ParentedMapEntry(this.parent, buffer[i], buffer[i + 1]);
    }
}

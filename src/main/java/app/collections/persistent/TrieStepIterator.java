/*
 * One per-level step of a trie walk over a buffer in which keys and values alternate. index always
 * points at a key, each next call moves it on by two, and kind picks what is returned.
 */
package app.collections.persistent;

public final class TrieStepIterator extends TrieIteratorBase {
    // 0 yields entries, 1 keys, anything else values
    public final int kind;

    public TrieStepIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int i = this.index;
                this.index = i + 2;
                Object[] buffer = this.buffer;
                // Builds a fresh MapEntry from the key at i and the value at i + 1. For example,
                // index 4 yields buffer[4] and buffer[5], then moves to 6.
                return new MapEntry(0, buffer[i], buffer[i + 1]);
            }
            case 1: {
                int i = this.index;
                this.index = i + 2;
                return this.buffer[i];
            }
            default: {
                int i = this.index;
                this.index = i + 2;
                return this.buffer[i + 1];
            }
        }
    }
}

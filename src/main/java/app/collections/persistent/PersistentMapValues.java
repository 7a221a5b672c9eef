/*
 * Read-only collection of a PersistentHashMap's values. contains delegates to the map's
 * containsValue, and g returns the map's size. Iteration walks the trie with step iterators of
 * kind 2, which yield the value half of each key/value pair.
 */
package app.collections.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import java.util.Iterator;

public final class PersistentMapValues extends kotlin.collections.b_2 implements ImmutableCollection {
    public final PersistentHashMap parent;

    public PersistentMapValues(PersistentHashMap map) {
        this.parent = map;
    }

    @Override
    public final boolean contains(Object o) {
        return this.parent.containsValue(o);
    }

    @Override
    public final int g() {
        PersistentHashMap map = this.parent;
        map.getClass();
        return map.size;
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.parent.root;
        TrieIteratorBase[] iterators = new TrieIteratorBase[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieStepIterator(2);
        }
        return new PersistentMapIterator(root, iterators);
    }
}

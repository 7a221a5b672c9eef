/*
 * Read-only set view over a PersistentHashMap: kind 0 presents its entries, and any other kind
 * presents its keys. Membership and size are read straight from the map. Iteration builds a
 * PersistentMapIterator whose step iterators yield entries for kind 0 and keys otherwise.
 */
package app.collections.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapSet extends kotlin.collections.j_2 implements ImmutableSet {
    public final PersistentHashMap map;
    public final int kind;


    public PersistentMapSet(PersistentHashMap map, int i) {
        super();
        this.kind = i;
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            // An element is a member only if it is a Map.Entry whose key maps to an equal value. A
            // null from get cannot tell a missing key from a null value, so containsKey decides
            // that case: {a=null} contains (a, null) but not (b, null).
            case 0: {

                Map.Entry entry;
                boolean isEntry = o instanceof Map.Entry;
                boolean result = false;
                if (isEntry) {
                    entry = (Map.Entry) o;
                    if (entry != null) {
                        Object key = entry.getKey();
                        PersistentHashMap map = this.map;
                        Object value = map.get(key);
                        if (value != null) {
                            result = value.equals(entry.getValue());
                        } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                            result = true;
                        }
                    }
                }
                return result;
            }
            default:
                return this.map.containsKey(o);
        }
    }

    /**
     * Both views report the map's entry count. getClass only forces a null check on map before
     * size is read.
     */
    @Override
    public final int g() {
        switch (this.kind) {
            case 0: {
                PersistentHashMap map = this.map;
                map.getClass();
                return map.size;
            }
            default: {
                PersistentHashMap map = this.map;
                map.getClass();
                return map.size;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                TrieNode root = this.map.root;
                // Fills all eight slots of the path array with TrieStepIterators; kind 0 makes
                // them yield MapEntry objects and kind 1 yields bare keys.
                TrieIteratorBase[] iterators = new TrieIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieStepIterator(0);
                }
                return new PersistentMapIterator(root, iterators);
            }
            default: {
                TrieNode root = this.map.root;
                TrieIteratorBase[] iterators = new TrieIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieStepIterator(1);
                }
                return new PersistentMapIterator(root, iterators);
            }
        }
    }
}

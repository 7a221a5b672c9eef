/*
 * Mutable view over a MutableMap: kind 0 acts as the entry set, and any other kind acts as the key
 * set. clear and remove write through to the map, while add throws UnsupportedOperationException
 * for both kinds. Entries are iterated by a MapIterator, and keys by a KeyIterator holding eight
 * kind-1 step iterators.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapView extends kotlin.collections.i_2 {
    public final int kind;
    public final MutableMap map;

    public PersistentMapView(int kind, MutableMap map) {
        super();
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final boolean add(Object o) {
        switch (this.kind) {
            case 0: {
                // The cast runs before the throw, so a non-entry argument fails with
                // ClassCastException rather than UnsupportedOperationException.
                Map.Entry entry = (Map.Entry) o;
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            // A Map.Entry matches when its key maps to an equal value. A null value matches only
            // if the key is present, so (k, null) for a missing key never matches.
            case 0: {
                Map.Entry entry;
                boolean isEntry = o instanceof Map.Entry;
                boolean result = false;
                if (isEntry) {
                    entry = (Map.Entry) o;
                    if ((entry != null ? entry : null) != null) {
                        Object key = entry.getKey();
                        MutableMap map = this.map;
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


    @Override
    public final int g() {
        switch (this.kind) {
            case 0: {
                MutableMap map = this.map;
                map.getClass();
                return map.size;
            }
            default: {
                MutableMap map = this.map;
                map.getClass();
                return map.size;
            }
        }
    }


    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                MutableMap map = this.map;
                return new MapIterator(map);
            }
            default: {
                TrieIteratorBase[] iterators = new TrieIteratorBase[8];
                for (int i = 0; i < 8; i++) {
                    iterators[i] = new TrieStepIterator(1);
                }

                MutableMap map = this.map;
                return new KeyIterator(map, iterators);
            }
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (this.kind) {
            // Passes the entry's key and value to the map's two-argument remove and returns its
            // result. A non-entry argument returns false without touching the map.
            case 0: {
                Map.Entry entry;
                boolean isEntry = o instanceof Map.Entry;
                boolean equals = false;
                if (isEntry) {
                    entry = (Map.Entry) o;
                    if ((entry != null ? entry : null) != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        equals = this.map.remove(key, value);
                    }
                }
                return equals;
            }
            // containsKey is checked first, so the result is true only when the key was present
            // before removal. The value returned by remove is ignored.
            default: {
                MutableMap map = this.map;
                boolean equals;
                if (map.containsKey(o)) {
                    map.remove(o);
                    equals = true;
                } else {
                    equals = false;
                }
                return equals;
            }
        }
    }
}

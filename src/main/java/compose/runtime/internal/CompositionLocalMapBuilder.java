/*
 * Mutable builder over the same hash trie as the persistent composition-local map, used to batch
 * edits before producing an immutable map. It starts from a map's root and size with a fresh
 * ownership token. build returns the cached map when the root is unchanged and a new map
 * otherwise. Lookups and removal accept any object but act only on keys and values of the expected
 * types.
 */
package compose.runtime.internal;

import composition.CompositionLocalKey;

import app.collections.persistent.TrieMapBuilder;
import app.collections.persistent.TrieMapNode;

import mutability.OwnershipToken;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ValueHolder;

public final class CompositionLocalMapBuilder extends TrieMapBuilder implements PersistentCompositionLocalMap.Builder {

    /**
     * The source map, or the last map build produced; build compares its root against the
     * builder's root to detect edits.
     */
    public CompositionLocalHashMap map;

    public CompositionLocalMapBuilder(CompositionLocalHashMap map) {
        this.ownership = new OwnershipToken();
        this.root = map.root;
        this.size = map.size;
        this.map = map;
    }

    public final CompositionLocalHashMap build() {
        TrieMapNode trieNode = this.root;
        CompositionLocalHashMap map = this.map;
        // Reference comparison: an unchanged root means no edits since the last build, so repeated
        // builds without edits return the same instance.
        if (trieNode != map.root) {
            // A new token is issued whenever a new map is created, so later edits run under a
            // different token than the one used before this build.
            this.ownership = new OwnershipToken();
            map = new CompositionLocalHashMap(this.root, this.size);
        }
        this.map = map;
        return map;
    }

    public final boolean containsKey(Object key) {
        if (key instanceof CompositionLocalKey) return super.containsKey((CompositionLocalKey) key);
        else return false;
    }

    public final Object remove(Object key) {
        if (key instanceof CompositionLocalKey) return (ValueHolder) super.remove((CompositionLocalKey) key);
        else return null;
    }

    public final boolean containsValue(Object value) {
        if (value instanceof ValueHolder) return super.containsValue((ValueHolder) value);
        else return false;
    }

    public final Object get(Object key) {
        if (key instanceof CompositionLocalKey) return (ValueHolder) super.get((CompositionLocalKey) key);
        else return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key instanceof CompositionLocalKey) return (ValueHolder) super.getOrDefault((CompositionLocalKey) key, (ValueHolder) defaultValue);
        else return defaultValue;
    }

}

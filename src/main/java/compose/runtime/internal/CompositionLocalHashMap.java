/*
 * Persistent map from composition-local keys to value holders, backed by a hash trie. Updates
 * through p return a new map built on the updated root, or this same instance when the trie
 * reports no change. l opens a mutable builder seeded from this map. Lookups accept any object but
 * only search the trie for keys and values of the expected types, otherwise answering false, null
 * or the given default.
 */
package compose.runtime.internal;

import composition.CompositionLocalKey;

import app.collections.persistent.TrieMap;
import app.collections.persistent.TrieMapNode;

import trie.NodeUpdate;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ValueHolder;

import java.util.Map;

public final class CompositionLocalHashMap extends TrieMap implements PersistentCompositionLocalMap {

    /**
     * Shared empty map with the empty trie root and size zero.
     */
    public static final CompositionLocalHashMap EMPTY = new CompositionLocalHashMap(TrieMapNode.EMPTY, 0);

    @Override
    public final Object a(CompositionLocalKey key) {
        return androidx.compose.runtime.b_2.a(this, key);
    }

    @Override
    public final CompositionLocalHashMap p(CompositionLocalKey key, ValueHolder value) {
        int hashCode = key.hashCode();
        // The update starts at shift 0 with the key's hash. A null result means the trie was left
        // unchanged, so no new map is allocated.
        NodeUpdate put = this.root.update(hashCode, key, value, 0);
        if (put == null) {
            return this;
        }
        return new CompositionLocalHashMap((TrieMapNode) put.node, this.size + put.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key instanceof CompositionLocalKey) return super.containsKey((CompositionLocalKey) key);
        else return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof ValueHolder) return super.containsValue((ValueHolder) value);
        else return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof CompositionLocalKey) return (ValueHolder) super.get((CompositionLocalKey) key);
        else return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        // Keys of any other type skip the trie and return the default as given.
        if (key instanceof CompositionLocalKey) return (ValueHolder) super.getOrDefault((CompositionLocalKey) key, (ValueHolder) defaultValue);
        else return defaultValue;
    }

    @Override
    public final CompositionLocalMapBuilder l() {
        return new CompositionLocalMapBuilder(this);
    }

    public CompositionLocalHashMap(TrieMapNode root, int size) {
        super(root, size);
    }
}

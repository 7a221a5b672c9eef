/*
 * Immutable hash map stored as a hash trie. Every lookup or update hashes the key with
 * Objects.hashCode, so a null key hashes to 0, and starts at the root with shift 0. Updates never
 * change this instance.
 */
package app.collections.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

import java.util.Objects;

import persistent.ValueUpdater;

import trie.ModificationResult;

public class PersistentHashMap extends kotlin.collections.f_2 implements PersistentMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    /**
     * A null result from updateEntry is treated as no change, so the same instance comes back.
     * Otherwise sizeDelta adjusts the count: a map of size 3 with delta 1 yields a new map of size
     * 4.
     */
    public final PersistentHashMap withEntry(Object key, ValueUpdater updateValue) {
        int hash = Objects.hashCode(key);
        ModificationResult r = root.updateEntry(hash, key, updateValue, 0);

        if (r == null) {
            return this;
        }

        return new PersistentHashMap((TrieNode) r.node, this.size + r.sizeDelta);
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = Objects.hashCode(key);
        return root.containsKey(hash, 0, key);
    }

    @Override
    public Object get(Object key) {
        int hash = Objects.hashCode(key);
        return root.get(hash, 0, key);
    }
}

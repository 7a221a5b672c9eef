/*
 * Passes a trie root and its array of per-level step iterators straight to TrieEntryIterator.
 */
package app.collections.persistent;

public final class PersistentMapIterator extends TrieEntryIterator {
    public PersistentMapIterator(TrieNode root, TrieIteratorBase[] path) {
        super(root, path);
    }
}

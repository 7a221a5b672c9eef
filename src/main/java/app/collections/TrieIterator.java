/*
 * Iterates a vector split into a trie and a tail array: positions before the tail go through a
 * TrieBufferIterator, and positions in the tail read the tail array directly.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class TrieIterator<T> extends ScreenState<T> {
    public final TrieBufferIterator<T> trie;
    public final T[] tail;

    public TrieIterator(int index, int size, int rootSize, T[] root, T[] tail) {
        super(index, size);
        this.tail = tail;
        // start of the tail: size - 1 rounded down to a multiple of 32
        int rootShift = (size - 1) & -32;
        // The trie cursor is clamped to the tail start; with size 70 the start is 64, so a start
        // index of 66 puts the trie cursor at 64 while this iterator stays at 66.
        index = index > rootShift ? rootShift : index;
        this.trie = new TrieBufferIterator(root, index, rootShift, rootSize);
    }

    @Override
    public final T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else if (this.trie.hasNext()) {
            this.index++;
            return this.trie.next();
        } else {
            // Once the trie is exhausted, the tail slot is index minus trie.size, and index is
            // then advanced.
            return this.tail[index++ - this.trie.size];
        }
    }

    @Override
    public final T previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            int current = this.index;
            int off = this.trie.size;
            // Positions past trie.size lie in the tail; the trie steps back only when index has
            // fallen to trie.size or below.
            if (current > off) {
                return this.tail[--this.index - off];
            } else {
                this.index = current - 1;
                return this.trie.previous();
            }
        }
    }
}

/*
 * List iterator with two modes chosen by its constructor: kind 0 walks an array using the position
 * and size kept by the ScreenState base, and kind 1 returns one stored value over a size of 1.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator<T> extends ScreenState<T> {
    /**
     * 0 means element holds an array; 1 means element holds the single value itself.
     */
    public final int kind;
    public final Object element;

    public SingleOrArrayIterator(T[] array, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.element = array;
    }

    public SingleOrArrayIterator(int i, Object value) {
        super(i, 1);
        this.kind = 1;
        this.element = value;
    }

    @Override
    public final T next() {
        switch (this.kind) {
            case 0:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // Post-increment: with index 2, this returns array[2] and leaves index at 3.
                    int index = this.index;
                    this.index = index + 1;
                    return ((T[]) this.element)[index];
                }
            default:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // Only the position moves; the same stored value comes back each time.
                    this.index++;
                    return (T) this.element;
                }
        }
    }

    @Override
    public final T previous() {
        switch (this.kind) {
            case 0:
                if (!this.hasPrevious()) {
                    throw new NoSuchElementException();
                } else {
                    // Pre-decrement: with index 3, this returns array[2] and leaves index at 2, so
                    // next followed by previous returns the same element.
                    int index = this.index - 1;
                    this.index = index;
                    return ((T[]) this.element)[index];
                }
            default:
                if (!this.hasPrevious()) {
                    throw new NoSuchElementException();
                } else {
                    this.index--;
                    return (T) this.element;
                }
        }
    }
}

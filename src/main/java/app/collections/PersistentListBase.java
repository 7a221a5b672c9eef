/*
 * Base for a persistent list in which lookups and iteration go through indexOf and
 * listIterator(int), while updates return a PersistentList produced by a builder from l() or by
 * the u and s methods.
 */
package app.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.e_2;

import sublists.SubListView;

public abstract class PersistentListBase<E> extends e_2<E> implements PersistentList<E> {


    /**
     * Gets a builder from l(), appends every element of the collection in iteration order, and
     * returns whatever build() produces.
     */
    public PersistentList<E> addAll_2(Collection<? extends E> elements) {
        VectorBuilder<E> builder = this.l();
        builder.addAll(elements);
        return builder.build();
    }


    public final boolean contains(Object element) {
        // Membership is decided only by indexOf, where -1 means absent.
        return this.indexOf(element) != -1;
    }

    public final boolean containsAll(Collection<? extends Object> elements) {
        Iterable<? extends Object> iterable = (Iterable) elements;
        // An empty collection skips the loop and gives true; otherwise the first element not found
        // ends the check with false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<? extends Object> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!this.contains(element)) {
                    return false;
                }
            }
        }
        return true;
    }


    public final Iterator<E> iterator() {
        return this.listIterator(0);
    }


    public final ListIterator<E> listIterator() {
        return this.listIterator(0);
    }

    public final PersistentList<E> remove_2(E element) {
        // Only the first index found by indexOf is handed to u; if the element is absent, this
        // same instance is returned.
        int index = this.indexOf(element);
        return index != -1
                ? this.u(index)
                : (PersistentList) this;
    }

    public final PersistentList<E> removeAll_2(Collection<? extends E> elements) {
        // The elements are wrapped, together with 0, in an AuthErrorsLocalizationCompanion and
        // handed to s, which produces the result.
        return this.s(new AuthErrorsLocalizationCompanion(0, elements));
    }

    public final List<E> subList(int fromIndex, int toIndex) {
        // The bounds are passed on to SubListView as given, with no check made here.
        return new SubListView(this, fromIndex, toIndex);
    }
}

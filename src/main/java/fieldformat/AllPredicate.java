/*
 * ANDs a list of predicates: test passes only when every predicate accepts the object, and an
 * empty list passes.
 */
package fieldformat;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.datetime.internal.format.Predicate;

public final class AllPredicate implements Predicate {
    public final ArrayList predicates;

    public AllPredicate(ArrayList arrayList) {
        this.predicates = arrayList;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList arrayList = this.predicates;
        if (arrayList.isEmpty()) {
            return true;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Evaluation stops at the first rejection, so later predicates are not run.
            if (!((Predicate) it.next()).test(obj)) {
                return false;
            }
        }
        return true;
    }
}

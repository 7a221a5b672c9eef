/*
 * A predicate that accepts every object, null included, because test never looks at its argument;
 * the single INSTANCE serves all callers.
 */
package fieldformat;

import kotlinx.datetime.internal.format.Predicate;

public final class AlwaysTruePredicate implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}

/*
 * Yields a value from a list on demand. Kind 0 gives the list's size, boxed as an Integer; any
 * other kind casts the first element to KType and returns its j() result.
 */
package app.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class ListSizeProvider implements Function0 {
    public final List list;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return this.list.size();
            }

            case 1: {
                // Non-zero kinds read element 0, so the list must hold a KType at that position.
                return ((KType) this.list.get(0)).j();
            }

            default: {
                return ((KType) this.list.get(0)).j();
            }
        }
    }

    public ListSizeProvider(int kind, List list) {
        this.kind = kind;

        this.list = list;
    }
}

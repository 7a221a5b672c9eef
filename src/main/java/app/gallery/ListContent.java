/*
 * A composable that shows the images in the given list. It remembers a ListLambda provider keyed
 * on the list instance, passes it through i0_2.b, and hands the result to C_2.a together with a
 * PagerImagePage content built for the same list.
 */
package app.gallery;

import A.C_2;
import A.i0_2;


import W.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.k_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import lists.ListLambda;

import restart.ListRestartLambda;

public abstract class ListContent {
    public static final void ListContent(ArrayList arrayList, Composer composer, int i) {
        int i2;
        Composer q = composer.startRestartGroup(835742157);
        int changed = i;
        // changedInstance compares by identity, so adding items to the same ArrayList does not
        // count as a change. Passing a new list instance sets flag 4.
        if ((i & 6) == 0) {
            if (q.changedInstance(arrayList)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            changed |= i2;
        }
        // The body is skipped only when the flags say unchanged (changed & 3 == 2) and q.getSkipping()
        // allows it.
        if ((changed & 3) != 2 || !q.getSkipping()) {
            q.startReplaceGroup(5004770);
            boolean l = q.changedInstance(arrayList);
            Object value = q.rememberedValue();
            // The provider is rebuilt only for a different list instance or on first composition.
            // Otherwise the remembered one is reused.
            if (l || value == Composer.Companion.getEmpty()) {
                value = new ListLambda(arrayList, 2);
                q.updateRememberedValue(value);
            }
            Function0 provider = (Function0) value;
            q.endReplaceGroup();
            // The content lambda is wrapped under a fixed key with q, and the trailing ints are
            // the flag words C_2.a expects.
            C_2.a(i0_2.b(0, provider, q, 0, 3), androidx.compose.foundation.layout.b_2.x(k_2.a, 0.0F, 0.0F, 0.0F, 8, 7), null, null, 0, 16, null, null, false, false, null, null, null, null, e_2.d(109791916, new PagerImagePage(arrayList), q), q, 196656, 24576, 16348);
        } else {
            q.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = q.endRestartGroup();
        if (scope != null) {
            // On restart the same list and the caller's original flags i are replayed.
            scope.updateScope(new ListRestartLambda(arrayList, i, 1));
        }
    }
}

/*
 * Collects grid content declared through LazyGridScope. The constructor creates the item collector
 * and the interval list, then runs the given builder function on itself. Each c or d call made by
 * that function appends an f_2 interval to intervals, which o returns. hasSpans becomes true as
 * soon as any interval is given its own span.
 */
package app.lazy.grid;

import A.V_2;
import A.g0_2;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.menu.ui.ListIndexLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lazy.grid.f_2;
import app.lazy.grid.g_2;
import app.lazy.grid.u_2;

import z.E_2;

public final class GridScopeBuilder extends E_2 implements LazyGridScope {
    public final u_2 itemsCollector;
    public final H0.a_2 intervals;
    public boolean hasSpans;

    public GridScopeBuilder(Function1 function1) {
        // Both fields are set before function1 runs, because its calls append to intervals and
        // would otherwise find it unset.
        this.itemsCollector = new u_2(this);
        this.intervals = new H0.a_2();
        function1.invoke(this);
    }

    @Override
    public final void c(int i, g0_2 span, Function1 function1, W.d composableLambda) {
        if (span != null) {
            hasSpans = true;
        }
        // Without a span, g_2.f serves as the span function, and hasSpans stays as it was.
        Object obj = span == null ? g_2.f : span;
        this.intervals.a(i, new f_2(null, (Function2) obj, function1, composableLambda));
    }

    @Override
    public final void d(Object obj, Function1 function1, Object obj2, W.d composableLambda) {
        // d always adds exactly one item. The key lambda exists only for a non-null key, while the
        // type lambda is built even when obj2 is null.
        ListIndexLambda keyLambda = obj != null ? new ListIndexLambda(8, obj) : null;
        Function2 span = function1 != null ? new V_2(19, function1) : g_2.f;
        ListIndexLambda typeLambda = new ListIndexLambda(9, obj2);
        x.h content = new x.h(composableLambda, 1);
        W.d itemContent = new W.d(content, true, -34608120);
        this.intervals.a(1, new f_2(keyLambda, span, typeLambda, itemContent));
        if (function1 != null) {
            hasSpans = true;
        }
    }

    @Override
    public final H0.a_2 o() {
        return this.intervals;
    }
}

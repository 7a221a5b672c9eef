/*
 * Supplies a static default p_2 and a composable helper that produces a y_2. DefaultState is built
 * once, at class load, with zero sizes and offsets, an empty list and vertical orientation. It
 * also gets a density from r0.c.e() and a scope made by Fd.z_2.a.
 */
package app.lazy.grid;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import app.gestures.o0_2;

import x.C_2;

import app.lazy.grid.o_2;
import app.lazy.grid.p_2;
import app.lazy.grid.y_2;
import app.lazy.grid.z_2;

public abstract class GridStateHolder {

    public static final p_2 DefaultState;

    static {
        z_2 config = new z_2();
        kotlin.collections.v_2 emptyList = kotlin.collections.v_2.a;
        o0_2 orientation = o0_2.Vertical;
        U0.c density = r0.c.e();
        Kd.d scope = Fd.z_2.a(kotlin.coroutines.f_2.a);
        DefaultState = new p_2(null, 0, false, 0.0F, config, 0.0F, false, scope, density, 0, o_2.h, emptyList, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final y_2 rememberGridState(Composer $composer) {
        Object[] objArr = new Object[0];
        G.r_2 saver = y_2.w;
        // Both checks compare the constant 0, so the factory C_2(0, 0, 1) is normally built only
        // when the slot still holds O.j_2.a. It is then handed to Q6.b_2.H with an empty input
        // array and the y_2.w saver.
        boolean invalid$iv$iv = $composer.changed(0) | $composer.changed(0);
        Object it$iv$iv = $composer.rememberedValue();
        if (invalid$iv$iv || it$iv$iv == O.j_2.a) {
            it$iv$iv = new C_2(0, 0, 1);
            $composer.updateRememberedValue(it$iv$iv);
        }
        return (y_2) Q6.b_2.H(objArr, saver, (Function0) it$iv$iv, $composer, 0, 4);
    }
}

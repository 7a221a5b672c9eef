/*
 * Collects flow values by printing each one to standard output after a fixed label; it is
 * stateless, so the single INSTANCE can be shared.
 */
package app.ui.components;

import app.cart.halve.HalvesEffect;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EffectLogger implements FlowCollector {
    public static final EffectLogger INSTANCE = new EffectLogger();

    @Override
    public final Object i(Object it, Continuation continuation) {
        // A value of any other type fails the cast with ClassCastException, while null passes the
        // cast and prints as null.
        String appendLog = "effect called " + ((HalvesEffect) it);
        System.out.println(appendLog);
        return Unit.INSTANCE;
    }
}

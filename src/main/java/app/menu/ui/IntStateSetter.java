/*
 * One-argument callback that writes an int into a MutableIntState through its m method. Kind 0
 * expects a PackedSize and keeps only the low 32 bits of its packed value. Every other kind
 * expects an Integer and stores it unchanged.
 */
package app.menu.ui;

import androidx.compose.runtime.MutableIntState;

import unit.PackedSize;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IntStateSetter implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntStateSetter(MutableIntState mutableIntState, int kind) {
        this.kind = kind;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // lower 32 bits of the packed value
                int low = (int) (((PackedSize) arg).packedValue & 0xffffffffL);
                // For example, a packedValue of 0x00000064000000C8 gives low = 0xC8 = 200, and the
                // high half is discarded.
                this.state.m(low);
                return Unit.INSTANCE;
            }
            case 1: {
                // An argument that is not an Integer throws ClassCastException here.
                int it = ((Integer) arg).intValue();
                this.state.m(it);
                return Unit.INSTANCE;
            }
            default: {
                int it = ((Integer) arg).intValue();
                this.state.m(it);
                return Unit.INSTANCE;
            }
        }
    }
}

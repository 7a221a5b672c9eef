/*
 * A no-argument function whose action depends on kind. Kind 0 copies the payload bytes into a new
 * ByteStore and returns it, and kind 1 returns the result of k on the payload Source. Any other
 * kind closes the Source and returns Unit. The payload must be a byte array for kind 0 and a
 * Source otherwise, or the cast throws ClassCastException.
 */
package util.io;

import iobuffer.ByteStore;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Source;

import kotlin.Unit;

public final class SourceOperation implements Function0 {
    public final int kind;
    public final Serializable payload;

    public SourceOperation(int kind, Serializable payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                ((Source) this.payload).close();
                return Unit.INSTANCE;
            }
            return ((Source) this.payload).k();
        }
        byte[] bytes = (byte[]) this.payload;
        int length = bytes.length;
        ByteStore store = new ByteStore();
        // Writes the whole array, from offset 0 through its length.
        store.write(bytes, 0, length);
        return store;
    }
}

/*
 * Stateless shared wrapper for DeterministicAead: a() and c() both return that interface's class,
 * and b() wraps each given PrimitiveEntries in a new MonitoredAeadWrapper, which does the per-key
 * work.
 */
package aead.wrapper;

import app.marker.PrimitiveEntries;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveWrapper {
    /**
     * MonitoredAeadWrapper also writes here when a prefix-matched key fails to decrypt.
     */
    public static final Logger LOGGER = Logger.getLogger(AeadWrapper.class.getName());
    public static final AeadWrapper INSTANCE = new AeadWrapper();

    @Override
    public final Class a() {
        return DeterministicAead.class;
    }

    @Override
    public final Object b(final PrimitiveEntries primitiveSet) {
        return new MonitoredAeadWrapper(primitiveSet);
    }

    @Override
    public final Class c() {
        return DeterministicAead.class;
    }
}

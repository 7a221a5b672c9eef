/*
 * Gives a set of keyed entries a single DeterministicAead face. Encryption always uses the set's
 * primary entry and prepends a copy of its c bytes. Decryption tries the entries listed under the
 * ciphertext's first five bytes on the bytes after them, then the entries listed under b_2.a on
 * the whole ciphertext, and returns the first plaintext that comes back. The two loggers are fixed
 * in the constructor and only read afterwards.
 */
package aead.wrapper;

import app.marker.PrimitiveEntries;
import app.navigation.slot.OrderTypeOption;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.internal.k_2;
import com.google.crypto.tink.internal.m_2;
import com.google.crypto.tink.l;
import com.google.crypto.tink.monitoring.MonitoringClient;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import monitoringinfo.AnnotationSet;

public final class MonitoredAeadWrapper implements DeterministicAead {
    public final PrimitiveEntries primitiveSet;
    public final MonitoringClient.Logger encryptLogger;
    public final MonitoringClient.Logger decryptLogger;

    public MonitoredAeadWrapper(PrimitiveEntries primitiveSet) {
        this.primitiveSet = primitiveSet;
        // Whether the set's annotation entries are empty picks the branch; either way both logger
        // fields end up as k_2.a.
        boolean empty = ((AnnotationSet) primitiveSet.annotations).entries.isEmpty();
        PrimitiveEntries primitiveSet2 = this.primitiveSet;
        if (!empty) {
            MonitoringClient logger = (MonitoringClient) m_2.b.a.get();
            if (logger == null) {
                logger = m_2.c;
            }
            k_2.a(primitiveSet2);
            logger.getClass();
            this.encryptLogger = k_2.a;
            this.decryptLogger = k_2.a;
            return;
        }
        this.encryptLogger = k_2.a;
        this.decryptLogger = k_2.a;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        MonitoringClient.Logger logger = this.encryptLogger;
        PrimitiveEntries primitives = this.primitiveSet;
        try {
            // The prefix is copied so concat receives its own array; a null c is passed on as
            // null.
            byte[] prefix = ((l) primitives.primary).c;
            byte[] ciphertext = OrderTypeOption.concat(prefix == null ? null : Arrays.copyOf(prefix, prefix.length),
                    ((DeterministicAead) ((l) primitives.primary).b).a(plaintext, associatedData));
            int keyId = ((l) primitives.primary).f;
            logger.getClass();
            return ciphertext;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            // The primitive's own exception is rethrown unchanged, so callers see its type and
            // message.
            throw e;
        }
    }

    @Override
    public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // A null ciphertext fails here with NullPointerException before any key is tried.
        int length = ciphertext.length;
        PrimitiveEntries primitives = this.primitiveSet;
        MonitoringClient.Logger logger = this.decryptLogger;
        // first try the keys matching the 5-byte prefix, then the keys without prefix
        if (length > 5) {
            // For a 20-byte ciphertext the lookup key is bytes 0 to 4 and the payload is bytes 5
            // to 19, so the prefix never reaches the primitive in this pass.
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            for (l entry : (List<l>) primitives.getPrimitives(prefix)) {
                try {
                    byte[] plaintext = ((DeterministicAead) entry.b).b(payload, associatedData);
                    logger.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    // A failure under a matching prefix is only logged at info level and the loop
                    // moves to the next entry, so the second pass can still succeed.
                    AeadWrapper.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }
        // This pass decrypts the full ciphertext, first five bytes included; a ciphertext of five
        // bytes or fewer reaches only this pass, and failures here are not logged.
        for (l entry : (List<l>) primitives.getPrimitives(com.google.crypto.tink.b_2.a)) {
            try {
                byte[] plaintext = ((DeterministicAead) entry.b).b(ciphertext, associatedData);
                logger.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
            }
        }
        logger.getClass();
        // Reached only when every entry in both passes failed; the message does not say which
        // entries were tried.
        throw new GeneralSecurityException("decryption failed");
    }
}

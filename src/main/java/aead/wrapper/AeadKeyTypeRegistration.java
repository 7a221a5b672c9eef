/*
 * Does all its work once, in the static initializer, when the class is first initialized. It maps
 * the DeterministicAead class to a single PrimitiveCreator built with 9, refusing a class that
 * already has a factory. It then passes AeadWrapper.INSTANCE to o_2.i and, only while
 * LoggingState.initialized reads false, passes a new KeyManagerImpl(9) with true to o_2.g.
 */
package aead.wrapper;

import app.log.LoggingState;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.o_2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

import keymanager.KeyManagerImpl;
import keymanager.PrimitiveCreator;

import proto.ConfigProto;

public abstract class AeadKeyTypeRegistration {
    public static final int VERSION = 0;

    static {
        PrimitiveCreator[] factories = {new PrimitiveCreator(9, DeterministicAead.class)};
        HashMap map = new HashMap<>();
        PrimitiveCreator factory = factories[0];
        boolean containsKey = map.containsKey(factory.primitiveClass);
        Class primitiveClass = factory.primitiveClass;
        if (containsKey) {
            throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive "
                    + primitiveClass.getCanonicalName());
        }
        map.put(primitiveClass, factory);
        Class firstPrimitiveClass = factories[0].primitiveClass;
        Collections.unmodifiableMap(map);
        int configNameField = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            o_2.i(AeadWrapper.INSTANCE);
            if (!LoggingState.initialized.get()) {
                o_2.g(new KeyManagerImpl(9), true);
            }
        } catch (GeneralSecurityException e) {
            // A checked failure here aborts class initialization, so later uses of this class fail
            // with NoClassDefFoundError instead of running the setup again.
            throw new ExceptionInInitializerError(e);
        }
    }
}

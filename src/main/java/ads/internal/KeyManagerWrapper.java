/*
 * Creates a new KeyManagerImpl for each KeyData passed to create, and reports KeyFormat as both
 * its primitive class and its key class.
 */
package ads.internal;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class KeyManagerWrapper implements KeyManager {
    public static final Logger logger = Logger.getLogger(KeyManagerWrapper.class.getName());

    @Override
    public final Object create(KeyData key) throws GeneralSecurityException {
        return new KeyManagerImpl(key);
    }

    @Override
    public final Class getPrimitiveClass() {
        return KeyFormat.class;
    }

    @Override
    public final Class getKeyClass() {
        return KeyFormat.class;
    }
}

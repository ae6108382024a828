// Stand-in for a shrunk SDK type used only by the ads/internal fragment; called members only.
package ads.internal;

import java.security.GeneralSecurityException;

public interface KeyManager {
    Object create(KeyData key) throws GeneralSecurityException;

    Class getPrimitiveClass();

    Class getKeyClass();
}

/*
 * Receives analytics user properties and events, each tagged with an origin string.
 */
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
    void setProperty(String origin, String name, Object value);
    void logEvent(String origin, String name, Bundle params);
}

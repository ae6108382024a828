/*
 * Marker interface with no members and no behavior of its own.
 */
package ads.internal;

public interface OpaqueToken {}

/*
 * Holds an nu2 delegate supplied at construction and declares no methods of its own.
 */
package ads.internal;

public final class ForwardingWrapper implements zt2 {
    public final nu2 delegate;

    public ForwardingWrapper(nu2 delegate) {
        this.delegate = delegate;
    }
}

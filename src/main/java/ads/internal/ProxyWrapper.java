/*
 * Adds no behavior; it only passes its config to ProxyBase.
 */
package ads.internal;

public final class ProxyWrapper extends ProxyBase {
    public ProxyWrapper(ProxyConfig config)
    {
        super(config);
    }
}

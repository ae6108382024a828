/*
 * Builds a new AdServiceClient on every get call, from the Context the wrapped source returns at
 * that moment.
 */
package ads.internal;

import android.content.Context;

public final class ContextProvider implements Provider {
    public final ContextSource contextSupplier;

    @Override
    public final Object get() {
        return new AdServiceClient((Context) contextSupplier.get());
    }

    public ContextProvider(ContextSource contextSupplier)
    {
        this.contextSupplier = contextSupplier;
    }
}

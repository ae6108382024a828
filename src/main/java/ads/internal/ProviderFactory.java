/*
 * Provider whose kind, set at construction, picks the object that zzb creates. Kinds 0, 1 and 2
 * build fixed types, and every other kind, including negative values, uses the default branch.
 */
package ads.internal;

import java.util.Objects;

public final class ProviderFactory implements vp2 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        switch (kind) {
            case 0:
                return new iv0();
            case 1:
                return new h31();
            case 2:
                return new p31(17, 18, 1006);
            default:
                y62 value = p6.a1_2.C();
                // A null result here throws NullPointerException with this message instead of
                // being returned.
                Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
                return value;
        }
    }
}

package ads.internal;

import java.util.Objects;

/**
 * All instances are equal to each other, and hashCode returns a constant, which keeps equal
 * objects with equal hashes.
 */
public class SingletonKey {

    @Override
    public final boolean equals(Object object)
    {
        if(this == object)
        {
            return true;
        }
        if(!(object instanceof SingletonKey))
        {
            return false;
        }
        SingletonKey singletonKey = (SingletonKey) object;

        Objects.requireNonNull(singletonKey);
        return true;
    }

    @Override
    public final int hashCode()
    {
        int bit = 32;
        // Computes a fixed value: (Long.MIN_VALUE | 1) * 29791, wrapped to 64 bits, with the upper
        // 32 bits then taken. Every instance gets the same hash.
        long shift = -9223372036854775808L | 1;

        shift *= 29791;

        shift >>>= bit;
        int hash = (int) shift;

        return hash;
    }
}

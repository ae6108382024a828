/*
 * Makes all SingletonKey instances, subclasses included, equal to each other, with one shared hash
 * code.
 */
package ads.internal;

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
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The product wraps to 0x800000000000745F; >>> 32 leaves 0x80000000, so hashCode is always
        // Integer.MIN_VALUE.
        long shift = Long.MIN_VALUE | 1;

        shift *= 29791;

        shift >>>= 32;

        return (int) shift;
    }
}

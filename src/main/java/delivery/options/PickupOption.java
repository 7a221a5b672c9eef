/*
 * Singleton order-type option printed as "Pickup". All PickupOption instances are equal and share
 * one fixed hash code.
 */
package delivery.options;

import ordering.OrderTypeOption;

public final class PickupOption extends OrderTypeOption
{
    public static final PickupOption INSTANCE = new PickupOption();

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof PickupOption)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return -1884250881;
    }

    @Override
    public String toString()
    {
        return "Pickup";
    }
}

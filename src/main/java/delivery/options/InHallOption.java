/*
 * Singleton order-type option printed as "InHall". All InHallOption instances are equal and share
 * one fixed hash code.
 */
package delivery.options;

import ordering.OrderTypeOption;

public final class InHallOption extends OrderTypeOption
{
    public static final InHallOption INSTANCE = new InHallOption();

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof InHallOption)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return -2080851583;
    }

    @Override
    public String toString()
    {
        return "InHall";
    }
}

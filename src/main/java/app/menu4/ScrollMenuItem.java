/*
 * Value object naming a menu position to scroll to, compared and hashed only by its index.
 */
package app.menu4;

public final class ScrollMenuItem extends ScrollItem {
    public final int index;

    public ScrollMenuItem(int index) {
        super();
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ScrollTabItem with the same index is not equal, since this class check fails.
        if (!(obj instanceof ScrollMenuItem)) {
            return false;
        }
        ScrollMenuItem scrollMenuItem = (ScrollMenuItem) obj;
        return this.index == scrollMenuItem.index;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the index itself, so index 5 hashes to 5.
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScrollMenu(index=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.index, ")", builder);
    }
}

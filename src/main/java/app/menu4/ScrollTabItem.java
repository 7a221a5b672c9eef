/*
 * Value object naming a tab position to scroll to, compared and hashed only by its index.
 */
package app.menu4;

public final class ScrollTabItem extends ScrollItem {
    public final int index;

    public ScrollTabItem(int index) {
        super();
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Fails for a ScrollMenuItem even at the same index, keeping tab and menu targets
        // distinct.
        if (!(obj instanceof ScrollTabItem)) {
            return false;
        }
        ScrollTabItem scrollTabItem = (ScrollTabItem) obj;
        return this.index == scrollTabItem.index;
    }

    @Override
    public int hashCode() {
        // Equals the index itself, consistent with equals.
        return Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ScrollTab(index=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.l(this.index, ")", builder);
    }
}

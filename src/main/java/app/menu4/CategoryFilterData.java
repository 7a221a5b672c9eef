/*
 * Immutable settings for a category-filtered product grid: the category list, grid layout numbers
 * and toggles for the search and tag-filter buttons. It is a FilterState variant with value
 * semantics, so equals, hashCode and toString read the same seven fields and must be kept in step
 * when a field is added.
 */
package app.menu4;

import java.util.ArrayList;

public final class CategoryFilterData extends FilterState {
    /**
     * Held by reference and must be non-null, because equals and hashCode call methods on it;
     * ArrayList equality also depends on element order.
     */
    public final ArrayList categories;
    public final int initialActiveCategory;
    public final int productsPerRow;
    public final double productImageRatio;
    public final boolean showCardsWithoutComposition;
    public final boolean showSearchButton;
    public final boolean showTagFilterButton;

    public CategoryFilterData(ArrayList categories, int productsPerRow, boolean showSearchButton, boolean showTagFilterButton, double productImageRatio) {
        this.categories = categories;
        // Not a constructor parameter, so every instance starts on category 0.
        this.initialActiveCategory = 0;
        this.productsPerRow = productsPerRow;
        this.showSearchButton = showSearchButton;
        this.showTagFilterButton = showTagFilterButton;
        // Also fixed here, so it is true for every instance built by this constructor.
        this.showCardsWithoutComposition = true;
        this.productImageRatio = productImageRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterData)) {
            return false;
        }
        CategoryFilterData categoryFilterData = (CategoryFilterData) obj;
        // Double.compare makes two NaN ratios equal while 0.0 and -0.0 differ, unlike ==.
        return this.categories.equals(categoryFilterData.categories) && this.initialActiveCategory == categoryFilterData.initialActiveCategory && this.productsPerRow == categoryFilterData.productsPerRow && this.showSearchButton == categoryFilterData.showSearchButton && this.showTagFilterButton == categoryFilterData.showTagFilterButton && this.showCardsWithoutComposition == categoryFilterData.showCardsWithoutComposition && Double.compare(this.productImageRatio, categoryFilterData.productImageRatio) == 0;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals compares them, and the
        // ratio's Double.hashCode is added last.
        int result = this.categories.hashCode() * 31;
        int withActiveCategory = androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.initialActiveCategory, result, 31);
        int withFlags = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.productsPerRow,
                withActiveCategory, 31), this.showSearchButton, 31), this.showTagFilterButton, 31), this.showCardsWithoutComposition, 31);
        return Double.hashCode(this.productImageRatio) + withFlags;
    }

    public String toString() {
        return "Data(categories=" + this.categories + ", initialActiveCategory=" + this.initialActiveCategory + ", productsPerRow=" + this.productsPerRow + ", showSearchButton=" + this.showSearchButton + ", showTagFilterButton=" + this.showTagFilterButton + ", showCardsWithoutComposition=" + this.showCardsWithoutComposition + ", productImageRatio=" + this.productImageRatio + ")";
    }
}

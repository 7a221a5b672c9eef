/*
 * Immutable value object carrying a category list and two flags that toggle the search and
 * tag-filter buttons, as one CategoriesState. Equality, hashing and the text form all read the
 * same three fields, so instances with equal lists and matching flags compare equal and hash
 * alike.
 */
package app.categories.model;

import java.util.ArrayList;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import app.util.UiUtils;

public final class CategoryFilterData extends CategoriesState {
    public final ArrayList<Category> categories;
    public final boolean showSearchButton;
    public final boolean showTagFilterButton;

    /**
     * Stores the list reference as given; equals and hashCode call methods on it, so it must not
     * be null.
     */
    public CategoryFilterData(ArrayList<Category> arrayList, boolean z, boolean z2) {
        this.categories = arrayList;
        this.showSearchButton = z;
        this.showTagFilterButton = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryFilterData)) {
            return false;
        }
        CategoryFilterData categoryFilterData = (CategoryFilterData) obj;
        ArrayList arrayList = categoryFilterData.categories;
        if (!this.categories.equals(arrayList)) {
            return false;
        }
        return this.showSearchButton == categoryFilterData.showSearchButton && this.showTagFilterButton == categoryFilterData.showTagFilterButton;
    }

    @Override
    public final int hashCode() {
        // The tag-filter flag's Boolean.hashCode (1231 for true, 1237 for false) is added to the
        // value a_2.e returns for the list hash times 31, the search flag and 31.
        return Boolean.hashCode(this.showTagFilterButton) + a_2.e(this.categories.hashCode() * 31, this.showSearchButton, 31);
    }

    @Override
    public final String toString() {
        // The prefix reads Data( rather than the class name; the builder, with the search flag
        // already appended, goes to UiUtils.appendBooleanString along with the tag-filter flag and
        // the closing parenthesis.
        return UiUtils.appendBooleanString(new StringBuilder("Data(categories=").append(this.categories).append(", showSearchButton=").append(this.showSearchButton)
                .append(", showTagFilterButton="), this.showTagFilterButton, ")");
    }
}

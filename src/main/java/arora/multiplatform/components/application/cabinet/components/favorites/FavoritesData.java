/*
 * Holds a list of favorite products as an immutable-reference value object. Equality, hash code
 * and text form all depend only on the list's contents. getData returns the object itself, so code
 * that holds the model interface reaches this data view directly.
 */
package arora.multiplatform.components.application.cabinet.components.favorites;

import app.util.UiUtils;

import app.favorites.Product;

import java.util.ArrayList;

public final class FavoritesData implements UserFavoritesComponent.Model {
    /**
     * The constructor stores the list as given rather than a copy. Later changes made through the
     * caller's reference alter what equals and hashCode report.
     */
    public final ArrayList<Product> favorites;

    public FavoritesData(ArrayList<Product> arrayList) {
        this.favorites = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoritesData)) {
            return false;
        }
        FavoritesData favoritesData = (FavoritesData) obj;
        // ArrayList.equals compares element by element in order. Two instances whose lists hold
        // equal products in the same sequence are therefore equal.
        return this.favorites.equals(favoritesData.favorites);
    }

    @Override // arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent.Model
    public final FavoritesData getData() {
        return this;
    }

    @Override
    public final int hashCode() {
        return this.favorites.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(favorites=");
        // UiUtils.appendListString adds the list text and the closing parenthesis to the builder
        // and returns the finished string.
        return UiUtils.appendListString(sb, this.favorites, ")");
    }
}

/*
 * Stocks model holding the full stock list plus a cardWithoutTeaser flag; getActiveStocks filters
 * the list, and equals, hashCode and toString are built from both fields.
 */
package arora.multiplatform.components.application.menu.component.stocks;

import feature.restaurant.restaurantstocks.domain.model.RestaurantStock;

import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class StocksData implements StocksComponent.Model {

    public final boolean cardWithoutTeaser;
    public final ArrayList<RestaurantStock> stocks;

    public StocksData(ArrayList<RestaurantStock> arrayList, boolean z) {
        this.stocks = arrayList;
        this.cardWithoutTeaser = z;
    }

    /**
     * Builds a new list on each call, keeping original order and only stocks shown at the menu page;
     * an empty source yields an empty list.
     */
    public final ArrayList<RestaurantStock> getActiveStocks() {
        ArrayList<RestaurantStock> arrayList = new ArrayList<>();
        // The stored list is only read, never changed, so callers get a separate list they can
        // alter without touching stocks.
        Iterator<RestaurantStock> it = this.stocks.iterator();
        while (it.hasNext()) {
            RestaurantStock next = it.next();
            // The stocks the menu page shows.
            if (next.isShownAtMain()) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StocksData)) {
            return false;
        }
        StocksData stocksData = (StocksData) obj;
        // Both the list, compared element by element in order, and the flag must match.
        return this.stocks.equals(stocksData.stocks) && this.cardWithoutTeaser == stocksData.cardWithoutTeaser;
    }

    @Override
    public final int hashCode() {
        // With an empty list and the flag true: the empty list hashes to 1, times 31 is 31, plus
        // Boolean.hashCode(true) 1231 gives 1262.
        return Boolean.hashCode(this.cardWithoutTeaser) + (this.stocks.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(stocks=");
        sb.append(this.stocks);
        sb.append(", cardWithoutTeaser=");
        return UiUtils.appendBooleanString(sb, this.cardWithoutTeaser, ")");
    }
}

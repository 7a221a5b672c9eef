package arora.multiplatform.components.application.menu.component.stocks;

import stock.Stock;

import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stocks model: the full stock list plus a flag for showing cards without a teaser.
 */
public final class StocksData implements StocksComponent.Model {

    public final boolean cardWithoutTeaser;
    public final ArrayList stocks;

    public StocksData(ArrayList arrayList, boolean z) {
        this.stocks = arrayList;
        this.cardWithoutTeaser = z;
    }

    /**
     * Builds a new list on each call, keeping original order and only stocks whose active flag is
     * set; an empty source yields an empty list.
     */
    public final ArrayList getActiveStocks() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.stocks.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Every element must be a Stock, otherwise the cast throws.
            if (((Stock) next).active) {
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
        // Both the list contents and the flag take part in equality, so toggling the flag alone
        // yields a distinct model.
        return this.stocks.equals(stocksData.stocks) && this.cardWithoutTeaser == stocksData.cardWithoutTeaser;
    }

    @Override
    public final int hashCode() {
        // Example: list hash 10 and flag false gives 310 plus Boolean.hashCode(false), which is
        // 1237.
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

/*
 * State for loaded rank data: the rank list, the user's Rank and two order sums. equals compares
 * all four fields. hashCode and toString combine the same four along with a constant true that is
 * not stored, which is printed as rankLoaded=true.
 */
package mvi.store.user.userRanks;

import java.util.List;

import app.ranking.Rank;

import app.util.UiUtils;

public final class UserRankData implements UserRankStore.State {

    /**
     * Raw list; equals and hashCode call into it, so it and userRank must be non-null.
     */
    public final List ranks;
    public final long userOrdersSumWOAdditional;
    public final Rank userRank;
    public final long userOrdersSum;

    public UserRankData(List ranksList, long userOrdersSumWOAdditional, Rank userRank, long userOrdersSum) {
        this.ranks = ranksList;
        this.userOrdersSumWOAdditional = userOrdersSumWOAdditional;
        this.userRank = userRank;
        this.userOrdersSum = userOrdersSum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRankData)) return false;

        UserRankData other = (UserRankData) o;
        // The list compares element by element and the sums by value, so two states whose lists
        // differ only in order are unequal.
        return this.ranks.equals(other.ranks)
                && this.userOrdersSumWOAdditional == other.userOrdersSumWOAdditional
                && this.userRank.equals(other.userRank)
                && this.userOrdersSum == other.userOrdersSum;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.userOrdersSum) +
                androidx.privacysandbox.ads.adservices.java.internal.a_2.e((this.userRank.hashCode() + UiUtils.hashWithLong(this.userOrdersSumWOAdditional, this.ranks.hashCode()
                        * 31, 31)) * 31, true, 31);
    }

    @Override
    public String toString() {

        // With an empty standard list and sums 5 and 7, the text reads Data(ranksList=[],
        // userOrdersSumWOAdditional=5, userRank=<rank text>, rankLoaded=true, userOrdersSum=7).
        StringBuilder sb = new StringBuilder("Data(ranksList=")
                .append(this.ranks)
                .append(", userOrdersSumWOAdditional=")
                .append(this.userOrdersSumWOAdditional)
                .append(", userRank=")
                .append(this.userRank)
                .append(", rankLoaded=")
                .append(true)
                .append(", userOrdersSum=");

        sb.append(this.userOrdersSum);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Value object that pairs a flag allowing multiple gifts with a list of gifts. Equality and
 * hashing use both fields, and toString prints both.
 */
package gifts;

import app.util.UiUtils;

import java.util.ArrayList;

public final class GiftMultipleAnswer {
    public final boolean allowMultipleGifts;
    public final ArrayList giftsMultiple;

    public GiftMultipleAnswer(ArrayList arrayList, boolean z) {
        this.allowMultipleGifts = z;
        this.giftsMultiple = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftMultipleAnswer)) {
            return false;
        }
        GiftMultipleAnswer giftMultipleAnswer = (GiftMultipleAnswer) obj;
        // The list comparison is element by element and in order, and a null giftsMultiple throws
        // a NullPointerException here and in hashCode.
        return this.allowMultipleGifts == giftMultipleAnswer.allowMultipleGifts && this.giftsMultiple.equals(giftMultipleAnswer.giftsMultiple);
    }

    @Override
    public final int hashCode() {
        // For example, true with an empty list gives 1 + 31×1231 = 38162.
        return this.giftsMultiple.hashCode() + (Boolean.hashCode(this.allowMultipleGifts) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftMultipleAnswer(allowMultipleGifts=");
        sb.append(this.allowMultipleGifts);
        sb.append(", giftsMultiple=");
        // UiUtils.appendListString adds the list and the closing ")" to the builder and returns
        // the resulting string.
        return UiUtils.appendListString(sb, this.giftsMultiple, ")");
    }
}

/*
 * Search intent that carries the tag and sticker id lists to filter by, with value equality over
 * both lists.
 */
package feature.nomenclature.search.store.search;

import java.util.List;

public final class GetFilterItems implements SearchStore.Intent {

    public final Object tagIds;
    public final Object stickerIds;

    /**
     * Both lists must be non-null, since equals and hashCode call methods on them directly.
     */
    public GetFilterItems(List tagIds, List stickerIds) {
        this.tagIds = tagIds;
        this.stickerIds = stickerIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFilterItems)) {
            return false;
        }
        GetFilterItems getFilterItems = (GetFilterItems) obj;
        return this.tagIds.equals(getFilterItems.tagIds) && this.stickerIds.equals(getFilterItems.stickerIds);
    }

    public final int hashCode() {
        // For example, a tag hash of 2 and a sticker hash of 5 give 2 × 31 + 5 = 67, so swapping
        // the two lists usually changes the hash.
        int hashCode = this.tagIds.hashCode() * 31;
        return this.stickerIds.hashCode() + hashCode;
    }

    public final String toString() {
        return "GetFilterItems(tagsIds=" + this.tagIds + ", stickersIds=" + this.stickerIds + ")";
    }
}

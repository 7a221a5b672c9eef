/*
 * Serializable model of four required strings, encoded and decoded through
 * InHallLocalizationSerializer. Its constructor fails if any field is absent.
 */
package order.localization;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = InHallLocalizationSerializer.class)
public final class DataModel {

    /**
     * The companion returns the serializer that is named in the annotation above.
     */
    @NotNull
    public static final AddressCompanion Companion = new AddressCompanion();

    public final String part1;

    public final String part2;

    public final String part3;

    public final String part4;

    public DataModel(String part1, int mask, String part2, String part3, String part4) {
        // All four low bits of mask must be set, which makes 15. For example, mask 7 lacks one
        // field and leads to a missing-field exception built from the serializer's descriptor.
        if (15 != (mask & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 15, InHallLocalizationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
    }
}

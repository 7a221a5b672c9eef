/*
 * An immutable, serializable record of a partial-pay request: a cart-changed flag plus three
 * doubles for partial-pay points, points accrual and total amount. Construction fails unless the
 * seen-fields mask marks all four, and equals, hashCode and toString each use all four fields.
 */
package points.dto;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import ee.MissingFieldHelper;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PartialPayRequestDto {
    @NotNull
    public static final PartialPayRequestDtoCompanion Companion = new PartialPayRequestDtoCompanion();
    public final boolean cartChanged;
    public final double partialPayPoints;
    public final double pointsAccrual;
    public final double totalAmount;

    public PartialPayRequestDto(int seenFields, boolean cartChanged, double partialPayPoints, double pointsAccrual, double totalAmount) {
        // All four fields are required.
        if (15 != (seenFields & 0xf)) {
            // Only the low four bits count, so 31 passes as 15, while 7 (binary 0111) lands here
            // with the expected mask 15 and the serializer's descriptor.
            MissingFieldHelper.throwMissingFieldException(seenFields, 15, PartialPayRequestDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.cartChanged = cartChanged;
        this.partialPayPoints = partialPayPoints;
        this.pointsAccrual = pointsAccrual;
        this.totalAmount = totalAmount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialPayRequestDto)) {
            return false;
        }
        PartialPayRequestDto partialPayRequestDto = (PartialPayRequestDto) obj;
        // Double.compare treats two NaN amounts as equal and treats 0.0 and -0.0 as different,
        // matching Double.hashCode.
        return this.cartChanged == partialPayRequestDto.cartChanged && Double.compare(this.partialPayPoints, partialPayRequestDto.partialPayPoints) == 0 && Double.compare(this.pointsAccrual, partialPayRequestDto.pointsAccrual) == 0 && Double.compare(this.totalAmount, partialPayRequestDto.totalAmount) == 0;
    }

    public int hashCode() {
        // equals and hashCode both draw on all four fields, so a field added to one has to be
        // added to the other for equal objects to keep equal hashes.
        return Double.hashCode(this.totalAmount) + a_2.a(this.pointsAccrual, a_2.a(this.partialPayPoints, Boolean.hashCode(this.cartChanged) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PartialPayRequestDto(cartChanged=");
        sb.append(this.cartChanged);
        sb.append(", partialPayPoints=");
        sb.append(this.partialPayPoints);
        sb.append(", pointsAccrual=");
        sb.append(this.pointsAccrual);
        sb.append(", totalAmount=");
        return a_2.q(sb, this.totalAmount, ")");
    }

}

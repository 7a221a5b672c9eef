/*
 * Holds one district record that DistrictDtoSerializer reads and writes. The serializer decodes
 * the elements, records which ones arrived in a bit mask, and passes that mask together with the
 * values to the constructor. The constructor checks the mask before it assigns any field and hands
 * an incomplete mask to MissingFieldHelper.throwMissingFieldException. Only PolygonConfiguration
 * may be absent, and it then becomes null. The companion's lazySerializers array is shared with
 * the serializer, which indexes it by element position for the two list elements, and equals,
 * hashCode and toString cover all eighteen fields in the same order.
 */
package restaurant.dto2

import ee.MissingFieldHelper
import util.unsigned.LazyMode
import factory.LazyFactory

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The constructor parameters are not properties. seen is the serializer's bit mask, where bit n is
 * set once element n of DistrictDtoSerializer.descriptor has been read, and init turns the
 * nullable strings and lists into non-null fields.
 */
@Serializable(with = DistrictDtoSerializer::class)
class DistrictDto(
    seen: Int,
    id: String?,
    clearStreetInComponent: Boolean,
    restaurantId: String?,
    deliverySum: Float,
    active: Boolean,
    organizationId: String?,
    cityId: String?,
    clearDistrictIfThereIsAStreet: Boolean,
    title: String?,
    onlyLastDistrict: Boolean,
    deliverySumPaid: Float,
    departments: List<Any?>?,
    hideIfTerminalIsInactive: Boolean,
    clearLocalityInComponent: Boolean,
    clearLocalityIfThereIsAStreet: Boolean,
    weight: Int,
    polygonConfiguration: PolygonConfigurationDto?,
    priceRules: List<Any?>?
) {
    @JvmField
    val id: String

    @JvmField
    val clearStreetInComponent: Boolean

    @JvmField
    val restaurantId: String

    @JvmField
    val deliverySum: Float

    @JvmField
    val active: Boolean

    @JvmField
    val organizationId: String

    @JvmField
    val cityId: String

    @JvmField
    val clearDistrictIfThereIsAStreet: Boolean

    @JvmField
    val title: String

    @JvmField
    val onlyLastDistrict: Boolean

    @JvmField
    val deliverySumPaid: Float

    @JvmField
    val departments: List<Any?>

    @JvmField
    val hideIfTerminalIsInactive: Boolean

    @JvmField
    val clearLocalityInComponent: Boolean

    @JvmField
    val clearLocalityIfThereIsAStreet: Boolean

    @JvmField
    val weight: Int

    /**
     * This is the only field that may be null: it is null when the element was absent and also
     * when the element was decoded as an explicit null.
     */
    @JvmField
    val polygonConfiguration: PolygonConfigurationDto?

    @JvmField
    val priceRules: List<Any?>

    /**
     * The mask 196607 (0x2FFFF) is bits 0 to 15 plus bit 17. For example, a decode that never saw
     * DeliverySum (bit 3, value 8) gives seen and 0x2ffff = 196599, which fails the comparison.
     */
    init {
        // Every element except PolygonConfiguration (bit 16) is required
        if (196607 != (seen and 0x2ffff)) {
            MissingFieldHelper.throwMissingFieldException(seen, 196607, DistrictDtoSerializer.descriptor)
        }
        // The !! assertions follow the mask check, and the serializer sets a string's bit only
        // after decodeStringElement has returned a non-null String into that variable.
        this.id = id!!
        this.clearStreetInComponent = clearStreetInComponent
        this.restaurantId = restaurantId!!
        this.deliverySum = deliverySum
        this.active = active
        this.organizationId = organizationId!!
        this.cityId = cityId!!
        this.clearDistrictIfThereIsAStreet = clearDistrictIfThereIsAStreet
        this.title = title!!
        this.onlyLastDistrict = onlyLastDistrict
        this.deliverySumPaid = deliverySumPaid
        this.departments = departments!!
        this.hideIfTerminalIsInactive = hideIfTerminalIsInactive
        this.clearLocalityInComponent = clearLocalityInComponent
        this.clearLocalityIfThereIsAStreet = clearLocalityIfThereIsAStreet
        this.weight = weight
        // Bit 16 decides this, not the argument: when PolygonConfiguration was never read, the
        // field is null whatever value was passed.
        if ((seen and 0x10000) == 0) {
            this.polygonConfiguration = null
        } else {
            this.polygonConfiguration = polygonConfiguration
        }
        this.priceRules = priceRules!!
    }

    companion object {
        /**
         * Entry n serves element n. Only positions 11 (Departments, a list of DepartmentDto) and
         * 17 (PriceRules, a list of PriceRuleDto) hold a Lazy. Every other position is null
         * because DistrictDtoSerializer uses a fixed serializer for those elements.
         */
        @JvmField
        val lazySerializers: Array<Lazy<*>?> = arrayOf(null, null, null, null, null, null, null, null, null, null, null, LazyFactory.create<Any>(LazyMode.PUBLICATION) { ListSerializer(DepartmentDto.serializer()) }, null, null, null, null, null, LazyFactory.create<Any>(LazyMode.PUBLICATION) { ListSerializer(PriceRuleDto.serializer()) })
    }

    /**
     * Compares every field in declaration order. The two floats use compareTo, so NaN equals NaN
     * and 0.0f differs from -0.0f, which keeps equals consistent with Float.hashCode in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DistrictDto) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (clearStreetInComponent != other.clearStreetInComponent) {
            return false
        }
        if (restaurantId != other.restaurantId) {
            return false
        }
        if (deliverySum.compareTo(other.deliverySum) != 0) {
            return false
        }
        if (active != other.active) {
            return false
        }
        if (organizationId != other.organizationId) {
            return false
        }
        if (cityId != other.cityId) {
            return false
        }
        if (clearDistrictIfThereIsAStreet != other.clearDistrictIfThereIsAStreet) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (onlyLastDistrict != other.onlyLastDistrict) {
            return false
        }
        if (deliverySumPaid.compareTo(other.deliverySumPaid) != 0) {
            return false
        }
        // List equality is element by element, so two districts with the same departments in a
        // different order are not equal.
        if (departments != other.departments) {
            return false
        }
        if (hideIfTerminalIsInactive != other.hideIfTerminalIsInactive) {
            return false
        }
        if (clearLocalityInComponent != other.clearLocalityInComponent) {
            return false
        }
        if (clearLocalityIfThereIsAStreet != other.clearLocalityIfThereIsAStreet) {
            return false
        }
        if (weight != other.weight) {
            return false
        }
        if (polygonConfiguration != other.polygonConfiguration) {
            return false
        }
        if (priceRules != other.priceRules) {
            return false
        }
        return true
    }

    /**
     * Combines the same fields as equals, using the 31 multiplier. Any field added here must also
     * be compared in equals, and the reverse, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + clearStreetInComponent.hashCode()
        result = result * 31 + restaurantId.hashCode()
        result = result * 31 + deliverySum.hashCode()
        result = result * 31 + active.hashCode()
        result = result * 31 + organizationId.hashCode()
        result = result * 31 + cityId.hashCode()
        result = result * 31 + clearDistrictIfThereIsAStreet.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + onlyLastDistrict.hashCode()
        result = result * 31 + deliverySumPaid.hashCode()
        result = result * 31 + departments.hashCode()
        result = result * 31 + hideIfTerminalIsInactive.hashCode()
        result = result * 31 + clearLocalityInComponent.hashCode()
        result = result * 31 + clearLocalityIfThereIsAStreet.hashCode()
        result = result * 31 + weight.hashCode()
        // A null polygonConfiguration contributes 0, so the hash stays defined when the optional
        // element was absent.
        result = result * 31 + (polygonConfiguration?.hashCode() ?: 0)
        result = result * 31 + priceRules.hashCode()
        return result
    }

    /**
     * Nested lists and the polygon print through their own toString, and a null
     * polygonConfiguration prints as null.
     */
    override fun toString(): String {
        return "DistrictDto(id=" + id + ", clearStreetInComponent=" + clearStreetInComponent + ", restaurantId=" + restaurantId + ", deliverySum=" + deliverySum +
            ", active=" + active + ", organizationId=" + organizationId + ", cityId=" + cityId + ", clearDistrictIfThereIsAStreet=" + clearDistrictIfThereIsAStreet +
            ", title=" + title + ", onlyLastDistrict=" + onlyLastDistrict + ", deliverySumPaid=" + deliverySumPaid + ", departments=" + departments +
            ", hideIfTerminalIsInactive=" + hideIfTerminalIsInactive + ", clearLocalityInComponent=" + clearLocalityInComponent +
            ", clearLocalityIfThereIsAStreet=" + clearLocalityIfThereIsAStreet + ", weight=" + weight + ", polygonConfiguration=" + polygonConfiguration +
            ", priceRules=" + priceRules + ")"
    }
}

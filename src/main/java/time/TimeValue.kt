/*
 * Pairs a string value with a Long timestamp and gives the pair data-class-like equality, hashing
 * and text form, comparing both fields.
 */
package time

class TimeValue(
    val value:     String,
    val timestamp: Long,
) {

    override fun equals(other: Any?): Boolean =
        this === other || other is TimeValue &&
             this.value     == other.value     &&
             this.timestamp == other.timestamp

    override fun hashCode(): Int = 31 * value.hashCode() + timestamp.hashCode()

    override fun toString(): String =
        "TimeValue(" +
            "value="      + value      + ", " +
            "timestamp="  + timestamp  +
        ")"
}

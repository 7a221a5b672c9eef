package app.order.time

/**
 * A way of giving the order time that the section offers: [DefaultVariant] (as soon as possible)
 * or [ScheduledVariant] (at a chosen time); isSelected marks the one the client state holds.
 */
sealed class TimeVariant {
    abstract val title: String
    abstract val isSelected: Boolean
}

/** As soon as possible (the store's ASAP schedule type). */
data class DefaultVariant(override val title: String, override val isSelected: Boolean) : TimeVariant()

/** At a chosen time (the store's SCHEDULED schedule type). */
data class ScheduledVariant(override val title: String, override val isSelected: Boolean) : TimeVariant()

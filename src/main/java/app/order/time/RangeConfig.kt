/*
 * Slot configuration for the period picker, carrying the section title it shows.
 */
package app.order.time

data class RangeConfig(val sectionTitle: String)

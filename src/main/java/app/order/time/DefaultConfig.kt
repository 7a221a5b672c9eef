/*
 * Slot configuration for the hour-and-minute picker, carrying the section title it shows.
 */
package app.order.time

data class DefaultConfig(val sectionTitle: String)

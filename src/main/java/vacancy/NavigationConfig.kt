/*
 * Navigation configuration that identifies the vacancy to open by its id.
 */
package vacancy

internal data class NavigationConfig(
    val vacancyId: String,
)

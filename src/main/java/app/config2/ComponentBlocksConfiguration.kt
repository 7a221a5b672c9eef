/*
 * Wraps the list of component blocks as one configuration value.
 */
package app.config2

data class ComponentBlocksConfiguration(
    val componentBlocks: List<ComponentBlock>
)

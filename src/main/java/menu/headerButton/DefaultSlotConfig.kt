package menu.headerButton

/**
 * Configuration of the header button's guest sign-in prompt slot.
 */
data object DefaultSlotConfig

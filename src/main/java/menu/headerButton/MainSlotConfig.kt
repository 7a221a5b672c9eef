package menu.headerButton

/**
 * Configuration of the header button's QR code slot.
 */
data object MainSlotConfig

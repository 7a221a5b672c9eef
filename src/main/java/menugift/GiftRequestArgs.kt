package menugift

/**
 * Configuration of the menu's gift request slot. Not a data class: each request is a new
 * instance, so asking again opens a fresh child.
 */
class GiftRequestArgs

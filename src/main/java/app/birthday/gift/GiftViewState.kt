package app.birthday.gift

/**
 * What the birthday gift screen shows: the presents ([ObteRixContent]) or, until the gift store
 * has data, [GiftEmptyState].
 */
sealed class GiftViewState

/**
 * Nothing loaded yet; the screen shows a spinner.
 */
object GiftEmptyState : GiftViewState()

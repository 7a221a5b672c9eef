package app.ranks.details

/**
 * How a rank relates to the user's own rank: PassedState (below it), ReachedState (the user's
 * rank) or UnachievedState (above it). The subclasses pass a constructor marker that is not kept.
 */
abstract class RankType(@Suppress("UNUSED_PARAMETER") marker: Int)

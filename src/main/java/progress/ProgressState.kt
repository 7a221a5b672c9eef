package progress

/**
 * Where a rank stands on the ranks line of the details screen: first, between, or last
 * (app.ranks.details StartState, MiddleState, EndState).
 */
abstract class ProgressState

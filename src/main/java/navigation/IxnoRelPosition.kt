package navigation

/**
 * How the points of a check are written off: as much as allowed ([cart.points.DefaultMode]) or the
 * amount the user types ([cart.points.CustomMode]).
 */
abstract class IxnoRelPosition

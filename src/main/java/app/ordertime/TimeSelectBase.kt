package app.ordertime

/**
 * The periods picker's model: [InitialTimeSelectState] until the order time select store has the
 * schedule, then [TimeSelectState].
 */
abstract class TimeSelectBase

/** No schedule yet (loading, no days to order for, or an error): the picker shows no columns. */
data object InitialTimeSelectState : TimeSelectBase()

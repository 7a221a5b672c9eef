package registration

/**
 * The hours-and-minutes picker's model: [InitialTimeSelectState] until the order time select
 * store has the schedule, then [Data].
 */
abstract class TimeSelectState

/** No schedule yet (loading, no days to order for, or an error): the picker shows no columns. */
data object InitialTimeSelectState : TimeSelectState()

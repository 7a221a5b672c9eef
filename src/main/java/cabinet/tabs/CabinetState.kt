package cabinet.tabs

/**
 * What the cabinet's tab section shows; [TabsState] once the tab list is built.
 */
sealed class CabinetState

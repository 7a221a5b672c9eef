package app.search2

/**
 * Navigation events of the search component.
 */
interface SearchNavigator

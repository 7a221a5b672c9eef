package app.contacts.form

/**
 * The form before the vacancy store has given its vacancies: the screen shows the loading
 * indicator. The presenter starts with it and the store's loading state maps to it.
 */
data object InitialState : RestaurantState()

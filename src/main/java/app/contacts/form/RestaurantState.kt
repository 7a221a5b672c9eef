package app.contacts.form

/** State of the vacancy application form: the form ([Data]) or an error ([Error]). */
abstract class RestaurantState

package app.di3

/** What ServiceModule's factory gives each injection: a new instance, no state. */
class ScreenState

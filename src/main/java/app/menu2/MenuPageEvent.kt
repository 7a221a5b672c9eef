package app.menu2

/** A one-off event of the menu page, such as a message to show globally. */
abstract class MenuPageEvent

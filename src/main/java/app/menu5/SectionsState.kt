package app.menu5

/** State of a category's subcategories page: its subcategories (Data) or an Error. */
abstract class SectionsState

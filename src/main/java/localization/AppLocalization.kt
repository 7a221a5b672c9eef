package localization

/**
 * The root of all UI strings under the name the chat screen uses.
 */
typealias AppLocalization = app.localization.Localization

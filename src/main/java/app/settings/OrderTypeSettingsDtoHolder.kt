package app.settings

/**
 * The settings of one order type under the name the DTO mapping uses.
 */
typealias OrderTypeSettingsDtoHolder = app.order.settings.OrderTypeSettings

package app.configuration

/**
 * The menu type under the name the serializer table uses; the enum stands in configuration.
 */
typealias MenuType = configuration.MenuType

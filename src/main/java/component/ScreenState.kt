package component

/**
 * A child of the root stack, rendered by its type (app.util.ScreenStateContent).
 */
interface ScreenState

package root

import component.ScreenState

/**
 * A child of the root stack.
 */
interface RootChild : ScreenState

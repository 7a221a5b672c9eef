package arora.multiplatform.components.launch

/**
 * The launch screen's first model, and the one it goes back to while restaurants load again.
 */
data object LaunchInitial : LaunchComponent.Model

/** The model set by the launch component's state updates to [LaunchInitial]. */
typealias LaunchOutput = LaunchInitial

package arora.multiplatform.utils.navigation

/**
 * Sent by the guest prompt's sign-in when the restaurant signs in by any method but SMS; the stack
 * has no configuration for it.
 */
data object MenuPresenter : ICoordinator.Screen

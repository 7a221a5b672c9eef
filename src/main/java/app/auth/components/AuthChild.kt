package app.auth.components

/**
 * A child of the sign-in flow's stack: each step wraps the component that runs it.
 */
abstract class AuthChild

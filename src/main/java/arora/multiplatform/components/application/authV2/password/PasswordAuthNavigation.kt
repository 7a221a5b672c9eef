package arora.multiplatform.components.application.authV2.password

/**
 * The password sign-in flow: it holds the steps (login, registration, recovery) as children.
 */
interface PasswordAuthNavigation

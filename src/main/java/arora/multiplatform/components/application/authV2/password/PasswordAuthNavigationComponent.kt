package arora.multiplatform.components.application.authV2.password

/**
 * The password sign-in flow's navigation.
 */
interface PasswordAuthNavigationComponent {
    /** A step of the flow, as kept in its navigation. */
    interface Config
}

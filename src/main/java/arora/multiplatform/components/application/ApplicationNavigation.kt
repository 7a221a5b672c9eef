package arora.multiplatform.components.application

/**
 * The application's root navigation: every configuration of its stack gives one [Child].
 */
interface ApplicationNavigation {

    sealed interface Child {
        /** The screens of the application, on the stack of [component]. */
        class NavigationStack(val component: MainNavigationComponent) : Child
    }
}

package arora.multiplatform.components.application

/**
 * The application's navigation: its stack holds one [Config] for each screen opened.
 */
interface ApplicationNavigationComponent {

    /**
     * A configuration of the application's stack; each screen pushed has its own.
     */
    interface Config
}

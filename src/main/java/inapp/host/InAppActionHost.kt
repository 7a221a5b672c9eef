package inapp.host

/**
 * What an in-app action is run on when its in-app is clicked. The app's actions read nothing from it.
 */
interface InAppActionHost

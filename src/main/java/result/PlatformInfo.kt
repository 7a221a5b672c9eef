package result

/**
 * The platform of this build: the Android app.
 */
object PlatformInfo {
    val platform: Platform = Platform.ANDROID

    val current: Platform get() = platform
}

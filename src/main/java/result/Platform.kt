package result

/**
 * The platform the shared code runs on.
 */
enum class Platform {
    ANDROID,
    IOS,
}

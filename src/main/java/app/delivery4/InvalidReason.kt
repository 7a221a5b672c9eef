package app.delivery4

/** Why a delivery address can't be served. */
enum class InvalidReason {
    TERMINAL_NOT_FOUND,
    DISTRICT_NOT_FOUND,
}

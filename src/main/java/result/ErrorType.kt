package result

/**
 * Kind of failure an [ErrorResult] carries: where the request broke down.
 */
enum class ErrorType {
    /** The request could not be made or its answer could not be read. */
    NETWORK,

    /** The server answered with an error. */
    SERVER,

    /** The server refused the API key (HTTP 401). */
    API_ACCESS,

    /** The answer came, but its content is not usable. */
    INVALID_DATA,

    /** The answer came without the data asked for. */
    EMPTY_DATA,

    /** A local database read or write failed. */
    DATABASE,

    /** Local storage (preferences, files) failed. */
    STORAGE,

    /** Anything else. */
    UNKNOWN,
}
